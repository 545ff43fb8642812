/*
 * Asks CartApi to enable a promotion, building the request from the query and the anonymous cart
 * id that BaseCartRelatedOperation provides. The onError override replaces any error with
 * UnableApplyPromo.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.checkout.model.EnablePromo
import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.exceptions.cart.UnableApplyPromo
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class EnablePromoOperation(
    retrieveAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val cartRepository: CartApi
) : BaseCartRelatedOperation<Unit, EnablePromoOperation.EnablePromoQuery>(
    retrieveAnonymousCartIdFromStorageUseCase
) {
    override suspend fun onError(scope: CoroutineScope, e: Throwable, params: EnablePromoQuery?) {
        // Every error becomes UnableApplyPromo with the query's promo type; when params is null,
        // the !! throws NullPointerException instead.
        throw UnableApplyPromo(params?.promoType!!)
    }

    override suspend fun runWithAnonymousCartId(scope: CoroutineScope, anonymousCartId: String?, params: EnablePromoQuery?) {
        params ?: throw IllegalArgumentException("Invalid params")
        cartRepository.enablePromo(
            EnablePromo(
                params.code,
                anonymousCartId,
                params.promoType,
                params.validPositions,
                params.discount
            )
        )
    }
    /**
     * Only promoType is required; the other fields default to null and are passed to EnablePromo
     * unchanged.
     */
    data class EnablePromoQuery(
        val promoType: Cart.Promotion.PromoType,
        val code: String? = null,
        val validPositions: List<Int>? = null,
        val discount: Double? = null,
    )
}
