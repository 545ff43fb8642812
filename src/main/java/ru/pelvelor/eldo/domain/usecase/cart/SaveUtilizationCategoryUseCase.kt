/*
 * Sends a chosen utilization category and description for a cart position to the cart API, keyed
 * by an optional uuid. A null query throws IllegalArgumentException.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.network.api.CartApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class SaveUtilizationCategoryUseCase(
    private val cartRepository: CartApi
) : BaseDeferredUseCase<Unit, SaveUtilizationCategoryUseCase.SaveUtilizationCategoryQuery>() {
    override suspend fun run(params: SaveUtilizationCategoryQuery?) {
        return params
            ?.let {
                cartRepository.saveUtilizationCategory(it)
            } ?: throw IllegalArgumentException("Invalid params")
    }

    /**
     * uuid is nullable because callers such as the category operation pass a possibly absent
     * anonymous cart id.
     */
    data class SaveUtilizationCategoryQuery(
        val uuid: String?,
        val positionId: Int,
        val categoryId: Long,
        val description: String
    )
}
