/*
 * Supplies, as createFlow for FlowUseCase, the flow that observeProductFromLocalCart returns for a
 * given cart id. The coroutine scope must be non-null but is not otherwise used.
 */
package app.cart.usecase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.network.api.SubscriptionApi;
import app.usecase.flow.FlowUseCase;

public final class GetLocalCartByIdUseCase extends FlowUseCase {
   public final SubscriptionApi localCartRepository;

   public GetLocalCartByIdUseCase(SubscriptionApi localCartRepository) {
      super();
      Intrinsics.checkNotNullParameter(localCartRepository, "localCartRepository");
      this.localCartRepository = localCartRepository;
   }

   @Override
   public Flow createFlow(CoroutineScope coroutineScope, Object params) {
      // params must be a String cart id: another type fails this cast with ClassCastException, and
      // null is rejected just below with IllegalArgumentException.
      String cartId = (String) params;
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      if (cartId == null) {
         throw new IllegalArgumentException("Invalid params");
      } else {
         return this.localCartRepository.observeProductFromLocalCart(cartId);
      }
   }
}
