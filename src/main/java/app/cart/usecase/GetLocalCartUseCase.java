/*
 * Supplies, as createFlow for FlowUseCase, the flow from the subscription API's
 * observeNotificationCount. params is ignored, and the coroutine scope must be non-null but is
 * otherwise unused.
 */
package app.cart.usecase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import app.network.api.SubscriptionApi;
import app.usecase.flow.FlowUseCase;

public final class GetLocalCartUseCase extends FlowUseCase {
   public final SubscriptionApi localCartRepository;

   public GetLocalCartUseCase(SubscriptionApi localCartRepository) {
      super();
      Intrinsics.checkNotNullParameter(localCartRepository, "localCartRepository");
      this.localCartRepository = localCartRepository;
   }

   @Override
   public Flow createFlow(CoroutineScope coroutineScope, Object params) {
      Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
      // The same flow source is used whatever params holds, including null.
      return this.localCartRepository.observeNotificationCount();
   }
}
