/*
 * Reads the recently viewed product ids from the settings API. It passes the same
 * max_saved_product_count limit that DeleteOldestRecentlyViewedByLimitUseCase uses to trim the
 * list.
 */
package ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed

import app.config.access.RemoteConfigReader
import app.network.api.SettingsApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveRecentlyViewedIdsUseCase(
    remoteConfigInteractor: RemoteConfigReader,
    private val recentlyViewedRepository: SettingsApi
) : BaseDeferredUseCase<List<Long>, Unit>() {

    /**
     * The value is read lazily on first run and then fixed for this instance, so each instance
     * keeps the remote config value it saw first.
     */
    private val maxSavedProducts: Int by lazy {
        remoteConfigInteractor.getLongValue("max_saved_product_count").toInt()
    }

    override suspend fun run(params: Unit?): List<Long> {
        // Reads up to the configured number of recently viewed product ids
        return recentlyViewedRepository.retrieveRecentlyViewedIdsList(maxSavedProducts)
    }
}
