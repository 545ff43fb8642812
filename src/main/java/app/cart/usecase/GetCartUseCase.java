/*
 * Supplies the current cart id: run ignores its Unit parameter and returns the cart API's
 * getCartId value.
 */
package app.cart.usecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.CartApi;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class GetCartUseCase extends BaseDeferredUseCase<String, Unit> {
   public final CartApi cartRepository;

   public GetCartUseCase(CartApi cartRepository) {
      super();
      Intrinsics.checkNotNullParameter(cartRepository, "cartRepository");
      this.cartRepository = cartRepository;
   }

   @Override
   public Object run(Unit params, Continuation<? super String> continuation) {
      // getCartId takes no continuation, so run returns its value directly instead of suspending.
      return this.cartRepository.getCartId();
   }
}
