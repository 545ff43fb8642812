package app.network.api;

import app.product.recent.RecentlyViewedItem;

interface SettingsApi {
    suspend fun saveRecentlyViewedItem(item: RecentlyViewedItem)

    suspend fun cleanRecentlyViewedList(count: Int)

    /**
     * This takes a primitive int region id but resolves to a list of Long values.
     */
    suspend fun retrieveRecentlyViewedIdsList(limit: Int): List<Long>
}

