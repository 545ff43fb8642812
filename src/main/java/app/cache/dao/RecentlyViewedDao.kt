package app.cache.dao;

import app.recent.entity.RecentlyViewedItemEntity

/**
 * RecentlyViewedDaoImpl keeps its statements in public fields.
 */
interface RecentlyViewedDao {
    suspend fun insertRecentlyViewedItem(entity: RecentlyViewedItemEntity)

    /** Newest first, at most [limit] rows. */
    suspend fun getRecentlyViewedItems(limit: Int): List<RecentlyViewedItemEntity>

    /** Keeps the [count] newest rows and deletes the rest. */
    suspend fun cleanRecentlyViewedItems(count: Int)
}
