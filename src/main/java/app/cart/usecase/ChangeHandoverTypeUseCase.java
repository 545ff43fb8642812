/*
 * Asks CartApi to switch a cart's handover type. run hands the whole ChangeHandoverTypeQuery and
 * the caller's continuation to changeHandoverType, so suspension and the CartUserIds result both
 * come from the repository. The query pairs an optional anonymous cart id with a required handover
 * type.
 */
package app.cart.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.checkout.model.CartUserIds;
import app.network.api.CartApi;

import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Passes the query to cartRepository.changeHandoverType and returns that call's result as is.
 */
public final class ChangeHandoverTypeUseCase extends BaseDeferredUseCase<CartUserIds, ChangeHandoverTypeUseCase.ChangeHandoverTypeQuery> {
  public final CartApi cartRepository;

  @Override
  public Object run(ChangeHandoverTypeQuery params, Continuation<? super CartUserIds> $completion) {
    // A null query is rejected with IllegalArgumentException before the repository is reached.
    if (params != null) {
      ChangeHandoverTypeQuery cartId = params;
      return this.cartRepository.changeHandoverType(cartId, $completion);
    } else {
      throw new IllegalArgumentException("Invalid params");
    }
  }

  public ChangeHandoverTypeUseCase(CartApi cartRepository) {
    super();
    Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
    this.cartRepository = cartRepository;
  }

  public static final class ChangeHandoverTypeQuery {
    public final String anonymousCartId;
    public final Cart.HandoverType handoverType;

    public ChangeHandoverTypeQuery(String anonymousCartId, Cart.HandoverType handoverType) {
      super();
      // Only handoverType is checked; anonymousCartId may be null.
      Intrinsics.checkNotNullParameter(handoverType, "handoverType");
      this.anonymousCartId = anonymousCartId;
      this.handoverType = handoverType;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ChangeHandoverTypeQuery) {
          ChangeHandoverTypeQuery that = (ChangeHandoverTypeQuery)other;
          // Equal when both the cart id, null included, and the handover type match through
          // Intrinsics.areEqual.
          if (Intrinsics.areEqual(this.anonymousCartId, that.anonymousCartId) && Intrinsics.areEqual(this.handoverType, that.handoverType)) {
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
      // A null cart id contributes 0, so the hash is then just the handover type's hash; with an
      // id of hash h it is h*31 plus that hash.
      int result = (anonymousCartId != null ? anonymousCartId.hashCode() : 0) * 31;
      Cart.HandoverType handoverType = this.handoverType;
      return result + (handoverType != null ? handoverType.hashCode() : 0);
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // A null id shows as anonymousCartId=null in the output.
      builder.append("ChangeHandoverTypeQuery(anonymousCartId=");
      builder.append(this.anonymousCartId);
      builder.append(", handoverType=");
      builder.append(this.handoverType);
      builder.append(")");
      return builder.toString();
    }
  }
}
