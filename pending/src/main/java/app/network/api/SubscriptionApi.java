package app.network.api;

import java.util.List;

import app.checkout.model.CartMaterialList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Every subscription is a CartMaterialItem. Update has single and batch forms, while add and
 * remove take one item at a time.
 */
public interface SubscriptionApi {

    Object updateSubscriptions(
        List<CartMaterialList.CartMaterialItem> subscriptions,
        Continuation<? super Unit> continuation
    );

    Object updateSubscription(
        CartMaterialList.CartMaterialItem subscription,
        Continuation<? super Unit> continuation
    );

    /**
     * This does not suspend; one subscription's changes arrive through the Flow.
     */
    Flow<CartMaterialList.CartMaterialItem> observeSubscription(
        String subscriptionId
    );

    Object getSubscription(
        String subscriptionId,
        Continuation<? super CartMaterialList.CartMaterialItem> continuation
    );

    Object addSubscription(
        CartMaterialList.CartMaterialItem subscription,
        Continuation<? super Unit> continuation
    );

    Object removeSubscription(
        CartMaterialList.CartMaterialItem subscription,
        Continuation<? super Unit> continuation
    );

    Object clearSubscriptions(Continuation<? super Unit> continuation);

    /**
     * Counts arrive as boxed Integers through the Flow.
     */
    Flow<Integer> observeNotificationCount();
}
