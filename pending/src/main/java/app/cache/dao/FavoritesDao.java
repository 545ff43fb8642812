package app.cache.dao;

import app.wishlist.entity.WishListEntity;
import app.wishlist.entity.WishListProductEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;

/**
 * Methods that take a Continuation are Kotlin suspend functions, so their compiled return type is
 * Object. That lets them return either the result or the suspension marker.
 */
public interface FavoritesDao {
    Object insertEntries(List<WishListEntity> list, Continuation<? super Unit> continuation);

    Object insertEntry(WishListEntity wishListEntity, Continuation<? super Unit> continuation);

    Object countByKey(String key, Continuation<? super Integer> continuation);

    Object getIdByKey(String key, Continuation<? super Long> continuation);

    Object countAll(Continuation<? super Long> continuation);

    Object deleteByKey(String key, Continuation<? super Unit> continuation);

    /**
     * getFavoritesByStates, clearCache and clearAll take no Continuation. They run to completion
     * on the calling thread.
     */
    List<WishListProductEntity> getFavoritesByStates(List<? extends CachedEntityState> list);

    Object insertFavorite(WishListProductEntity wishListProductEntity, Continuation<? super Unit> continuation);

    Object insertFavorites(List<WishListProductEntity> list, Continuation<? super Unit> continuation);

    Object getFavoritesByKey(String key, Continuation<? super List<WishListProductEntity>> continuation);

    Object getFavoritesByUserId(long userId, Continuation<? super List<WishListProductEntity>> continuation);

    Object getFavoritesByGroupId(long groupId, Continuation<? super List<WishListProductEntity>> continuation);

    Object getFavoriteById(long id, Continuation<? super WishListProductEntity> continuation);

    Object deleteFavoritesByIds(List<Long> list, Continuation<? super Unit> continuation);

    Object getLatestTimestamp(Continuation<? super Long> continuation);

    Object getAllEntries(Continuation<? super List<WishListEntity>> continuation);

    Object deleteByIds(List<Long> list, Continuation<? super Unit> continuation);

    void clearCache();

    void clearAll();

    Object updateKeyById(long id, String key, Continuation<? super Unit> continuation);

    Object updateTimeByKey(String key, long timestamp, Continuation<? super Unit> continuation);

    Object updateTimestampById(long id, long timestamp, Continuation<? super Unit> continuation);

    Object updateStateByKey(String key, CachedEntityState cachedEntityState, Continuation<? super Unit> continuation);

    Object updateStateById(long id, CachedEntityState cachedEntityState, Continuation<? super Unit> continuation);

    Object updateStateByRecordId(long recordId, CachedEntityState cachedEntityState, Continuation<? super Unit> continuation);

    /**
     * key and id are both passed as String here, unlike the long ids used by the other update
     * methods.
     */
    Object updateStateByKeyAndId(String key, String id, CachedEntityState cachedEntityState, Continuation<? super Unit> continuation);

    Object updateNameById(long id, String name, Continuation<? super Unit> continuation);

    /**
     * The six values follow the parameter order id, userId, name, key, createdTime, timestamp, and
     * four of them are long. Swapping any two of those longs still compiles.
     */
    Object updateDetailsById(long id, long userId, String name, String key, long createdTime, long timestamp, Continuation<? super Unit> continuation);

    Object updateStateByTag(String tag, CachedEntityState cachedEntityState, Continuation<? super Unit> continuation);

    Object updateStateByNameAndKey(String name, String key, CachedEntityState cachedEntityState, Continuation<? super Unit> continuation);

    Object updateCountByKey(String key, int count, Continuation<? super Unit> continuation);

    Object deleteById(long id, Continuation<? super Unit> continuation);

    /**
     * The Flow methods return without waiting for data. Values arrive only while the flow is
     * collected.
     */
    Flow<List<WishListEntity>> observeEntries(List<? extends CachedEntityState> list);

    Flow<WishListProductEntity> observeFavoriteById(long id, List<? extends CachedEntityState> list);

    Flow<List<WishListProductEntity>> observeFavoritesByKeyAndStates(String key, List<? extends CachedEntityState> list);
}
