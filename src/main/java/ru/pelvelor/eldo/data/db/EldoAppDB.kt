/*
 * Abstract Room database exposing seven DAOs as abstract properties, one each for search queries,
 * regions, favorites, timed products, cart, compare and recently viewed items.
 */
package ru.pelvelor.eldo.data.db

import androidx.room.RoomDatabase
import app.cache.dao.CartDao
import app.cache.dao.CompareDao
import app.cache.dao.FavoritesDao
import app.cache.dao.RecentlyViewedDao
import app.cache.dao.RegionDao
import app.cache.dao.SearchQueryDao
import app.cache.dao.TimedProductDao

abstract class EldoAppDB : RoomDatabase() {
    abstract val searchQueryDao: SearchQueryDao
    abstract val regionDao: RegionDao
    abstract val favoritesDao: FavoritesDao
    abstract val timedProductDao: TimedProductDao
    abstract val cartDao: CartDao
    abstract val compareDao: CompareDao
    abstract val recentlyViewedDao: RecentlyViewedDao
}
