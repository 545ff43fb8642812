/*
 * Loads the compare list for a category in the store of the given region, then removes the
 * products the loaded list reports as not existing from the saved compare list. It returns a copy
 * of the loaded list that keeps only items in stock or out of stock. Both use cases run in the
 * supplied scope and are awaited in turn, so removal starts only after the list has arrived.
 */
package ru.pelvelor.eldo.domain.usecase.compare

import app.compare.usecase.CompareListUseCase
import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.compare.CompareList
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class RetrieveCompareProductsOperation(
    private val retrieveCompareProductsUseCase: CompareListUseCase,
    private val removeCompareItemsUseCase: RemoveCompareItemsUseCase,
    getCurrentRegionUseCase: RegionLoadUseCase
) : BaseStoreRelatedOperation<CompareList, RetrieveCompareProductsOperation.Params>(getCurrentRegionUseCase) {

    override suspend fun runWithStore(scope: CoroutineScope, region: Region, params: Params): CompareList {
        val compareList = retrieveCompareProductsUseCase.execute(
            scope,
            CompareListUseCase.CompareListQuery(region.objectId, params.categoryId, params.productIds)
        ).await()

        removeCompareItemsUseCase.execute(
            scope,
            RemoveCompareItemsUseCase.Params(compareList.notExistingItems)
        ).await()

        return compareList.copy(
            data = compareList.data
                .filter {
                    // Items with any other status are dropped from the returned copy, while the
                    // list's other fields stay as loaded.
                    it.status == CompareList.CompareListItem.Status.OK ||
                        it.status == CompareList.CompareListItem.Status.OUTOFSTOCK
                }
        )
    }

    data class Params(val categoryId: Long, val productIds: List<Long>)
}
