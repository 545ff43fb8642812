/*
 * Adds a product to the compare list only while its category holds fewer items than a limit read
 * from remote config. Otherwise it throws the limit exception and writes nothing.
 */
package ru.pelvelor.eldo.domain.usecase.compare

import app.config.access.RemoteConfigReader
import app.compare.CompareItem
import app.network.api.CompareApi
import ru.pelvelor.eldo.domain.exceptions.compare.CompareProductLimitExceededException
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class AddCompareItemUseCase(
    private val compareRepository: CompareApi,
    remoteConfigInteractor: RemoteConfigReader
) : BaseDeferredUseCase<Unit, CompareItem>() {

    /**
     * Read once on first access and then cached for the life of this instance; the long config
     * value is converted to Int.
     */
    private val compareProductLimit by lazy {
        remoteConfigInteractor.getLongValue("compare_product_limit").toInt()
    }

    override suspend fun run(params: CompareItem?) {
        params ?: throw IllegalArgumentException("Invalid params")

        val compareItems = compareRepository.retrieveCompareItemsByCategory(params.categoryId)
        // With a limit of 5 and 5 items already in the category, 5 >= 5 holds, so the sixth add is
        // rejected.
        if (compareItems.size >= compareProductLimit) {
            throw CompareProductLimitExceededException(compareProductLimit, params.toString())
        } else {
            compareRepository.updateCompareItem(params)
        }
    }
}
