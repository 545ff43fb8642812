/*
 * Saves one recently viewed item through the settings API, and ignores a null item without error.
 * Callers await the deferred result, as AddRecentlyViewedOperation does before it trims the list.
 */
package ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed

import app.network.api.SettingsApi
import app.product.recent.RecentlyViewedItem
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

class AddRecentlyViewedUseCase(
    private val recentlyViewedRepository: SettingsApi
) : BaseDeferredOperation<Unit, RecentlyViewedItem>() {

    override suspend fun run(scope: CoroutineScope, item: RecentlyViewedItem?) {

        item?.let { recentlyViewedRepository.saveRecentlyViewedItem(it) }
    }
}
