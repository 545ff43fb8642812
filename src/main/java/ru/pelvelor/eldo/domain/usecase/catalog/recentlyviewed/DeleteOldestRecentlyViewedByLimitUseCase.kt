/*
 * Trims the stored recently viewed list through the settings API. It passes the limit that remote
 * config holds under max_saved_product_count.
 */
package ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed

import app.config.access.RemoteConfigReader
import app.network.api.SettingsApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class DeleteOldestRecentlyViewedByLimitUseCase(
    remoteConfigInteractor: RemoteConfigReader,
    private val recentlyViewedRepository: SettingsApi
) : BaseDeferredUseCase<Unit, Unit>() {

    /**
     * The value is read once, on first use, and then kept for the life of this instance, so later
     * remote config changes are not picked up. toInt keeps only the low 32 bits of the Long.
     */
    private val maxSavedProducts: Int by lazy {
        remoteConfigInteractor.getLongValue("max_saved_product_count").toInt()
    }

    override suspend fun run(params: Unit?) {
        // Removes the oldest recently viewed products beyond the configured limit
        recentlyViewedRepository.cleanRecentlyViewedList(maxSavedProducts)
    }
}
