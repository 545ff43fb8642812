/*
 * Drives the insurance-deletion call on CartApi. The query identifies the cart by an optional
 * anonymous id, the product by material number and the service by its SKU. The latter two are
 * required, and all three take part in equality and hashing.
 */
package app.cart.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.checkout.model.CartUserIds;
import app.network.api.CartApi;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Passes the query to cartRepository.deleteInsuranceFromCart and returns that call's result as is.
 */
public final class DeleteInsuranceUseCase extends BaseDeferredUseCase<CartUserIds, DeleteInsuranceUseCase.DeleteInsuranceQuery> {
  public final CartApi cartRepository;

  @Override
  public Object run(DeleteInsuranceQuery params, Continuation<? super CartUserIds> $completion) {
    // A null query throws IllegalArgumentException and deleteInsuranceFromCart is never called.
    if (params != null) {
      DeleteInsuranceQuery cartId = params;
      return this.cartRepository.deleteInsuranceFromCart(cartId, $completion);
    } else {
      throw new IllegalArgumentException("Invalid params");
    }
  }

  public DeleteInsuranceUseCase(CartApi cartRepository) {
    super();
    Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
    this.cartRepository = cartRepository;
  }

  public static final class DeleteInsuranceQuery {
    public final String anonymousCartId;
    public final String materialNumber;
    public final String serviceSku;

    public DeleteInsuranceQuery(String anonymousCartId, String materialNumber, String serviceSku) {
      super();
      // materialNumber is checked before serviceSku, so if both are null the exception names
      // materialNumber; anonymousCartId is not checked.
      Intrinsics.checkNotNullParameter(materialNumber, "materialNumber");
      Intrinsics.checkNotNullParameter(serviceSku, "serviceSku");
      this.anonymousCartId = anonymousCartId;
      this.materialNumber = materialNumber;
      this.serviceSku = serviceSku;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof DeleteInsuranceQuery) {
          DeleteInsuranceQuery that = (DeleteInsuranceQuery)other;
          // All three fields must match; the null-safe comparison lets two queries with null ids
          // be equal.
          if (Intrinsics.areEqual(this.anonymousCartId, that.anonymousCartId) && Intrinsics.areEqual(this.materialNumber, that.materialNumber) && Intrinsics.areEqual(this.serviceSku, that.serviceSku)) {
            return true;
          }
        }

        return false;
      } else {
        return true;
      }
    }

    @Override
    public int hashCode() {
      String anonymousCartId = this.anonymousCartId;
      // Three fields combine as (a*31+b)*31+c; with a null id a is 0, so hashes 0, 5 and 9 give
      // (0+5)*31+9 = 164.
      int result = (anonymousCartId != null ? anonymousCartId.hashCode() : 0) * 31;
      String materialNumber = this.materialNumber;
      result = (result + (materialNumber != null ? materialNumber.hashCode() : 0)) * 31;
      String serviceSku = this.serviceSku;
      return result + (serviceSku != null ? serviceSku.hashCode() : 0);
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Fields appear in constructor order, and a null id prints as anonymousCartId=null.
      builder.append("DeleteInsuranceQuery(anonymousCartId=");
      builder.append(this.anonymousCartId);
      builder.append(", materialNumber=");
      builder.append(this.materialNumber);
      builder.append(", serviceSku=");
      builder.append(this.serviceSku);
      builder.append(")");
      return builder.toString();
    }
  }
}
