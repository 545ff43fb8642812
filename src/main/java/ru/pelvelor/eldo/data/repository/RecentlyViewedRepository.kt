/*
 * Stores and reads recently viewed product ids through the database's recentlyViewedDao, stamping
 * each saved item with the moment it was saved.
 */
package ru.pelvelor.eldo.data.repository

import app.analytics.bridge.ServiceBase
import app.recent.entity.RecentlyViewedItemEntity
import app.product.recent.RecentlyViewedItem
import app.mapping.toEpochMilli
import app.network.api.SettingsApi
import app.network.api.SettingsApi as RecentlyViewedApi
import ru.pelvelor.eldo.data.db.EldoAppDB

class RecentlyViewedRepository(private val eldoAppDB: EldoAppDB) : ServiceBase(), RecentlyViewedApi {

    /**
     * Only productId and the save time are stored; the time comes from LocalDateTime.now() and is
     * converted by toEpochMilli.
     */
    override suspend fun saveRecentlyViewedItem(item: RecentlyViewedItem) {
        eldoAppDB.recentlyViewedDao.insertRecentlyViewedItem(
            RecentlyViewedItemEntity(
                item.productId,
                org.threeten.bp.LocalDateTime.now().toEpochMilli()
            )
        )
    }

    /**
     * Newest first, at most [limit] ids
     */
    override suspend fun retrieveRecentlyViewedIdsList(limit: Int): List<Long> {
        // Each entity from the DAO is reduced to its productId, keeping the DAO's order.
        return eldoAppDB.recentlyViewedDao.getRecentlyViewedItems(limit).map { it.productId }
    }

    /**
     * count is passed to the DAO unchanged, and the DAO decides which rows are removed.
     */
    override suspend fun cleanRecentlyViewedList(count: Int) {
        eldoAppDB.recentlyViewedDao.cleanRecentlyViewedItems(count)
    }
}
