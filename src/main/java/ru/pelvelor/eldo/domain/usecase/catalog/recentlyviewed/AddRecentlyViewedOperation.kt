/*
 * Records a viewed item and then trims the stored list. It runs AddRecentlyViewedUseCase and waits
 * for it, then runs DeleteOldestRecentlyViewedByLimitUseCase in the same scope. Awaiting each step
 * in turn makes the trim run after the insert, so the new item counts toward the limit.
 */
package ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed

import app.product.recent.RecentlyViewedItem
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

class AddRecentlyViewedOperation(
    private val addRecentlyViewedUseCase: AddRecentlyViewedUseCase,
    private val deleteOldestRecentlyViewedByLimitUseCase: DeleteOldestRecentlyViewedByLimitUseCase,
) : BaseDeferredOperation<Unit, RecentlyViewedItem>() {

    override suspend fun run(scope: CoroutineScope, item: RecentlyViewedItem?) {

        if (item == null) return
        // Items of any type other than PRODUCT are skipped, so neither the save nor the trim runs
        // for them.
        if (item.productType != ProductDetails.ProductType.PRODUCT) return

        addRecentlyViewedUseCase.execute(scope, item).await()
        deleteOldestRecentlyViewedByLimitUseCase.execute(scope, Unit).await()
    }
}
