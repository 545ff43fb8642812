/*
 * Cancels one promotion on the cart by building a CancelPromo request from the query's promo type,
 * the anonymous cart id this operation is handed and the optional valid positions, then sending it
 * through CartApi.cancelPromo. Any error reported to onError is replaced by UnableCancelPromo.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.checkout.model.CancelPromo
import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.cart.UnableCancelPromo
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class CancelPromoOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val cartRepository: CartApi
): BaseCartRelatedOperation<Unit, CancelPromoOperation.CancelPromoQuery>(
    retrieveAnonymousCartIdFromStorageUseCase
) {

    override suspend fun runWithAnonymousCartId(
        scope: CoroutineScope,
        anonymousCartId: String?,
        params: CancelPromoQuery?
    ) {
        // A null query fails with IllegalArgumentException("Invalid params") before any request is
        // sent.
        val query = requireNotNull(params) { "Invalid params" }

        val body = CancelPromo(
            query.promoType,
            anonymousCartId,
            query.validPositions
        )
        cartRepository.cancelPromo(body)
    }

    override suspend fun onError(
        scope: CoroutineScope,
        throwable: Throwable,
        params: CancelPromoQuery?
    ) {
        // Every failure reaches callers as the same UnableCancelPromo object, and the incoming
        // throwable is not attached to it.
        throw UnableCancelPromo
    }

    /**
     * validPositions defaults to null and is passed into the request unchanged.
     */
    data class CancelPromoQuery(
        val promoType: Cart.Promotion.PromoType,
        val validPositions: List<Int>? = null
    )
}
