package app.cache.dao;

import app.wishlist.entity.WishListEntity;
import app.wishlist.entity.WishListProductEntity;
import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;

/**
 * Methods that take a Continuation are Kotlin suspend functions, so their compiled return type is
 * Object. That lets them return either the result or the suspension marker.
 */
interface FavoritesDao {
    suspend fun insertEntries(entities: List<WishListEntity>)

    suspend fun insertEntry(entity: WishListEntity)

    suspend fun countByKey(key: String?): Int?

    suspend fun findIdByKey(key: String?): Long?

    suspend fun countAll(): Long?

    suspend fun deleteByKey(key: String?)

    /**
     * getFavoritesByStates, clearCache and clearAll take no Continuation. They run to completion
     * on the calling thread.
     */
    fun getFavoritesByStates(states: List<CachedEntityState>): List<WishListProductEntity>

    suspend fun insertFavorite(entity: WishListProductEntity)

    suspend fun insertFavorites(entities: List<WishListProductEntity>)

    suspend fun getFavoritesByKey(key: String?): List<WishListProductEntity>

    suspend fun getFavoritesByUserId(wishListId: Long): List<WishListProductEntity>

    suspend fun getFavoritesByGroupId(productId: Long): List<WishListProductEntity>

    suspend fun getFavoriteById(entryId: Long): WishListProductEntity?

    suspend fun deleteFavoritesByIds(ids: List<Long>)

    suspend fun getLatestTimestamp(): Long?

    suspend fun getAllEntries(): List<WishListEntity>

    suspend fun deleteByIds(ids: List<Long>)

    fun clearCache()

    fun clearStates()

    suspend fun updateKeyById(entryId: Long, key: String?)

    suspend fun updateTimeByKey(key: String?, time: Long)

    suspend fun updateTimestampById(wishListId: Long, timestamp: Long)

    suspend fun updateStateByKey(key: String?, state: CachedEntityState?)

    suspend fun updateStateById(id: Long, state: CachedEntityState?)

    suspend fun updateStateByRecordId(wishListId: Long, state: CachedEntityState?)

    /**
     * key and id are both passed as String here, unlike the long ids used by the other update
     * methods.
     */
    suspend fun updateStateByKeyAndId(key: String?, title: String?, state: CachedEntityState?)

    suspend fun updateNameById(id: Long, name: String?)

    /**
     * The six values follow the parameter order id, userId, name, key, createdTime, timestamp, and
     * four of them are long. Swapping any two of those longs still compiles.
     */
    suspend fun updateDetailsById(entryId: Long, wishListId: Long, wishListTitle: String?, oldWishListTitle: String?, oldWishListId: Long, productId: Long)

    suspend fun updateProductWishlistInfo(oldWishListId: Long, wishListId: Long, oldWishListTitle: String?, wishListTitle: String?, wishListEntryId: Long, productId: Long)

    suspend fun updateStateByTag(title: String?, state: CachedEntityState?)

    suspend fun updateStateByNameAndKey(key: String?, title: String?, state: CachedEntityState?)

    suspend fun updateCountByKey(key: String?, count: Int)

    suspend fun deleteById(id: Long)

    /**
     * The Flow methods return without waiting for data. Values arrive only while the flow is
     * collected.
     */
    fun observeEntries(states: List<CachedEntityState>): Flow<List<WishListEntity>>

    fun observeFavoriteById(id: Long, states: List<CachedEntityState>): Flow<WishListProductEntity?>

    fun observeFavoritesByKeyAndStates(key: String?, states: List<CachedEntityState>): Flow<List<WishListProductEntity>>
}
