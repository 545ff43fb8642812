/*
 * Fetches utilization info for one product in a given base store by handing the query straight to
 * the cart API. A null query throws IllegalArgumentException instead of reaching the API.
 */
package ru.pelvelor.eldo.domain.usecase.cart

import app.network.api.CartApi
import ru.pelvelor.eldo.domain.model.cart.ProductUtilizationInfo
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveUtilizationUseCase(
    private val cartRepository: CartApi
) : BaseDeferredUseCase<ProductUtilizationInfo, RetrieveUtilizationUseCase.RetrieveUtilizationQuery>() {
    /**
     * The query is passed through unchanged, so the API receives both baseStore and productId as
     * given.
     */
    override suspend fun run(params: RetrieveUtilizationQuery?): ProductUtilizationInfo {
        return params
            ?.let {
                cartRepository.retrieveUtilization(it)
            } ?: throw IllegalArgumentException("Invalid params")
    }

    data class RetrieveUtilizationQuery(
        val baseStore: String,
        val productId: Long
    )
}
