/*
 * Saves a utilization category for one cart position in two sequential steps. First the UTIL
 * promotion is enabled for that position only, then the category and description are stored
 * against the anonymous cart id supplied by the base class. A null Params throws
 * IllegalArgumentException before either step runs.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.cart.usecase.GetCartUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.cart.Cart
import ru.pelvelor.eldo.domain.usecase.common.BaseCartRelatedOperation

class SaveUtilizationCategoryOperation(
    getAnonymousCartIdFromStorageUseCase: GetCartUseCase,
    private val promoOperation: EnablePromoOperation,
    private val saveUtilizationCategoryUseCase: SaveUtilizationCategoryUseCase
) : BaseCartRelatedOperation<Unit, SaveUtilizationCategoryOperation.Params>(
        getAnonymousCartIdFromStorageUseCase
) {
    override suspend fun runWithAnonymousCartId(scope: CoroutineScope, anonymousCartId: String?, params: Params?) {
        params?.let {
            // Awaited before the save starts, so the category is stored only after the promo step
            // completes; if this Deferred fails, await rethrows and the save is never attempted.
            promoOperation.execute(scope, EnablePromoOperation.EnablePromoQuery(
                Cart.Promotion.PromoType.UTIL, validPositions = listOf(params.positionId)
            )).await()
            // anonymousCartId may be null and is forwarded unchanged as the query's uuid.
            saveUtilizationCategoryUseCase.execute(scope, SaveUtilizationCategoryUseCase.SaveUtilizationCategoryQuery(
                anonymousCartId, params.positionId, params.categoryId, params.description
            )).await()
        } ?: throw IllegalArgumentException("Invalid params")
    }

    data class Params(
        val positionId: Int,
        val categoryId: Long,
        val description: String
    )
}
