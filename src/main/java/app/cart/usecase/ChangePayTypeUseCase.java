/*
 * Asks CartApi to set a cart's payment type. run passes the ChangePayTypeQuery and the caller's
 * continuation to changePayType, so the CartUserIds result and any suspension come from the
 * repository. The query holds an optional anonymous cart id plus a required pay type.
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
 * Passes the query to cartRepository.changePayType and returns that call's result as is.
 */
public final class ChangePayTypeUseCase extends BaseDeferredUseCase<CartUserIds, ChangePayTypeUseCase.ChangePayTypeQuery> {
  public final CartApi cartRepository;

  @Override
  public Object run(ChangePayTypeQuery params, Continuation<? super CartUserIds> $completion) {
    // Null params fail fast with IllegalArgumentException and no repository call.
    if (params != null) {
      ChangePayTypeQuery cartId = params;
      return this.cartRepository.changePayType(cartId, $completion);
    } else {
      throw new IllegalArgumentException("Invalid params");
    }
  }

  public ChangePayTypeUseCase(CartApi cartRepository) {
    super();
    Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
    this.cartRepository = cartRepository;
  }

  public static final class ChangePayTypeQuery {
    public final String anonymousCartId;
    public final Cart.PayType payType;

    public ChangePayTypeQuery(String anonymousCartId, Cart.PayType payType) {
      super();
      // payType must be non-null; anonymousCartId is stored unchecked and may be null.
      Intrinsics.checkNotNullParameter(payType, "payType");
      this.anonymousCartId = anonymousCartId;
      this.payType = payType;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof ChangePayTypeQuery) {
          ChangePayTypeQuery that = (ChangePayTypeQuery)other;
          // Both fields are compared null-safely, so two queries with null ids and the same pay
          // type are equal.
          if (Intrinsics.areEqual(this.anonymousCartId, that.anonymousCartId) && Intrinsics.areEqual(this.payType, that.payType)) {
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
      // Hash is idHash*31 + payTypeHash, each 0 when null; e.g. an id hash of 2 and a pay type
      // hash of 7 give 2*31+7 = 69.
      int result = (anonymousCartId != null ? anonymousCartId.hashCode() : 0) * 31;
      Cart.PayType payType = this.payType;
      return result + (payType != null ? payType.hashCode() : 0);
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Output lists the id then the pay type, with a null id printed as null.
      builder.append("ChangePayTypeQuery(anonymousCartId=");
      builder.append(this.anonymousCartId);
      builder.append(", payType=");
      builder.append(this.payType);
      builder.append(")");
      return builder.toString();
    }
  }
}
