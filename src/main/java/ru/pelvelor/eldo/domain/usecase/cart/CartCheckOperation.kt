/*
 * Runs two cart checks in a fixed order: handover availability first, then promo validity. Both
 * checks get the same current cart and previous cart. Each check is started with asyncInvoke but
 * awaited before the next one starts, so they never overlap. The operation finishes only after
 * both checks have completed.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import ru.pelvelor.eldo.extensions.asyncInvoke
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

class CartCheckOperation(
    private val handoverAvailabilityUseCase: HandoverAvailabilityUseCase,
    private val cartPromoCheckUseCase: CartPromoCheckUseCase
): BaseDeferredOperation<Unit, CartCheckOperation.Params>() {

    override suspend fun run(scope: CoroutineScope, params: Params?) {
        // Without params there is no cart to check, so a null fails here.
        val cartCheckParams = requireNotNull(params) { "Invalid params" }
        val currentCart = cartCheckParams.cart
        val prevCart = cartCheckParams.prevCart

        val handoverCheckDeferred = handoverAvailabilityUseCase.asyncInvoke(
            scope,
            HandoverAvailabilityUseCase.Params(
                cart = currentCart,
                prevCart = prevCart
            )
        )

        // The promo check is launched only after this await returns, so an exception from the
        // handover check stops the operation before the promo check starts.
        handoverCheckDeferred.await()

        val cartPromoCheckDeferred = cartPromoCheckUseCase.asyncInvoke(
            scope,
            CartPromoCheckUseCase.Params(
                cart = currentCart,
                prevCart = prevCart
            )
        )

        // Awaiting here makes the operation's completion include the promo check's outcome.
        cartPromoCheckDeferred.await()
    }

    data class Params(
        val cart: Cart,
        val prevCart: Cart?
    )
}
