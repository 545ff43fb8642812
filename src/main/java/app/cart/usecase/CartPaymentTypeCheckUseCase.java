/*
 * Guards a cart update against a payment type change. run takes the cart before and after the
 * update plus a flag. With the flag off it returns Unit; with it on, it throws
 * CartPaymentTypeChangedError when the two carts' pay types differ. Callers share the single
 * INSTANCE.
 */
package app.cart.usecase;

import ru.pelvelor.eldo.domain.exceptions.cart.CartPaymentTypeChangedError;
import ru.pelvelor.eldo.domain.model.cart.Cart;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CartPaymentTypeCheckUseCase extends BaseDeferredUseCase<Unit, CartPaymentTypeCheckUseCase.Params> {
  public static final CartPaymentTypeCheckUseCase INSTANCE = new CartPaymentTypeCheckUseCase();

  @Override
  public Unit run(Params params, Continuation<? super Unit> $completion) throws CartPaymentTypeChangedError {
    // A missing Params is reported as IllegalArgumentException, not as the checked pay type error.
    if (params == null) {
      throw new IllegalArgumentException("Invalid params");
    }
    Params testedCart = params;
    // The flag is tested first, so when it is false neither cart's properties are read. The pay
    // types are compared with !=, so a null type on one side and a set one on the other counts as
    // a change, while null on both does not.
    if ((testedCart.checkPaymentTypeChange) && testedCart.currentCart.getProperties().getPayType() != testedCart.newCart.getProperties().getPayType()) {
      throw new CartPaymentTypeChangedError();
    }
    return Unit.INSTANCE;
  }

  public static final class Params {
    public final Cart currentCart;
    public final Cart newCart;
    public final boolean checkPaymentTypeChange;

    public Params(Cart currentCart, Cart newCart, boolean checkPaymentTypeChange) {
      super();
      Intrinsics.checkNotNullParameter(currentCart, "currentCart");
      Intrinsics.checkNotNullParameter(newCart, "newCart");
      this.currentCart = currentCart;
      this.newCart = newCart;
      this.checkPaymentTypeChange = checkPaymentTypeChange;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof Params) {
          Params that = (Params)other;
          if (Intrinsics.areEqual(this.currentCart, that.currentCart) && Intrinsics.areEqual(this.newCart, that.newCart) && this.checkPaymentTypeChange == that.checkPaymentTypeChange) {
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
      Cart currentCart = this.currentCart;
      int result = (currentCart != null ? currentCart.hashCode() : 0) * 31;
      Cart newCart = this.newCart;
      result = (result + (newCart != null ? newCart.hashCode() : 0)) * 31;
      // true adds 1 and false adds 0; e.g. cart hashes 2 and 5 with the flag on give (2*31+5)*31+1
      // = 2078.
      byte checkFlag = this.checkPaymentTypeChange ? (byte)1 : 0;
      return result + checkFlag;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Params(currentCart=");
      builder.append(this.currentCart);
      builder.append(", newCart=");
      builder.append(this.newCart);
      builder.append(", checkPaymentTypeChange=");
      builder.append(this.checkPaymentTypeChange);
      builder.append(")");
      return builder.toString();
    }
  }
}
