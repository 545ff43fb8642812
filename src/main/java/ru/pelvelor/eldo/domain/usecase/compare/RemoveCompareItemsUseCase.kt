/*
 * Removes the given product ids from the compare list through the compare API; null params fail
 * with IllegalArgumentException before any call is made.
 */
package ru.pelvelor.eldo.domain.usecase.compare

import app.network.api.CompareApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RemoveCompareItemsUseCase(
    private val compareRepository: CompareApi
) : BaseDeferredUseCase<Unit, RemoveCompareItemsUseCase.Params>() {

    override suspend fun run(params: Params?) {
        params ?: throw IllegalArgumentException("Invalid params")
        compareRepository.removeCompareItems(params.productIds)
    }

    data class Params(val productIds: List<Long>)
}
