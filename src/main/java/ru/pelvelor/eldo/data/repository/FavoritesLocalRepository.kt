/*
 * Keeps favorites, meaning wish lists and the products saved in them, in the local database
 * through the FavoritesApi interface, reaching storage only through the DAO returned by
 * getWishListDao. Wish lists created on the device get ids at or above
 * MINIMUM_DEFAULT_WISH_LIST_ID and start in the CREATED state, while rows written from a
 * FavoritesModel or WishList are stored as NOT_CHANGED_AFTER_SYNC. Other methods set EDITED,
 * DELETED or a caller-chosen state, and the observe and get methods can filter by these states.
 * Bulk replace and clear operations run their DAO calls inside database.runInTransaction.
 */
package ru.pelvelor.eldo.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import app.analytics.bridge.ServiceBase
import ru.pelvelor.eldo.data.db.EldoAppDB
import app.cache.dao.FavoritesDao
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState
import app.wishlist.entity.WishListEntity
import app.wishlist.entity.WishListProductEntity
import app.wishlist.entity.WishListProductImageEntity
import app.mapping.toFavoritesModel
import app.mapping.toWishListProductDetails
import ru.pelvelor.eldo.domain.exceptions.favorites.AlreadyExistsException
import ru.pelvelor.eldo.domain.exceptions.favorites.EmptyNameException
import favorites.wishlist.model.AddWishListEntryInfo
import ru.pelvelor.eldo.domain.model.favorites.EntityState
import favorites.wishlist.model.FavoritesModel
import favorites.wishlist.model.WishList
import favorites.wishlist.model.WishList.WishListEntryDetails
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import app.network.api.FavoritesApi
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListItemUseCase.EditWishListItemQuery
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListUseCase.EditWishListQuery
import app.mapping.toCachedEntityState
import timber.log.Timber

class FavoritesLocalRepository(
    private val database: EldoAppDB
) : ServiceBase(), FavoritesApi {

    companion object {
        /**
         * Lower bound for locally generated ids. Both generateLocalWishListId and
         * generateLocalWishListEntryId return it whenever the stored value they read is below it.
         */
        private const val MINIMUM_DEFAULT_WISH_LIST_ID: Long = 4611686018427387904L
    }

    /**
     * Reads database.favoritesDao on every call, and every method below goes through it.
     */
    fun getWishListDao(): FavoritesDao = database.favoritesDao

    /**
     * Maps each domain state to its cached form before querying, then maps each emitted list of
     * entries to FavoritesModel.
     */
    override fun observeFavorites(states: List<EntityState>): Flow<List<FavoritesModel>> {
        return getWishListDao().observeEntries(states = states.map { it.toCachedEntityState() })
            .map { entries -> entries.map { it.toFavoritesModel() } }
    }

    /**
     * Validation runs first, so an empty or duplicate title throws before an id is generated or a
     * row is inserted. The new row has an empty hash and share link, zero products, and state
     * CREATED. The generated key is returned to the caller.
     */
    override suspend fun createFavoriteList(title: String): Long {
        Timber.tag("FavoritesLocalRepositor").d("createWishList - $title")
        validateTitle(title = title)
        val key = generateLocalWishListId()
        Timber.tag("FavoritesLocalRepositor").d("createWishList - $key")
        getWishListDao().insertEntry(
            WishListEntity(
                key,
                "",
                0,
                title,
                "",
                CachedEntityState.CREATED
            )
        )
        return key
    }

    /**
     * Always uses the same fixed title that getDefaultWishListId searches for, so the two stay
     * matched. Validation still applies, so a second call throws AlreadyExistsException once that
     * title is stored.
     */
    override suspend fun createDefaultWishList(title: String): Long {
        return createFavoriteList("Моё избранное")
    }

    override suspend fun editFavoriteList(query: EditWishListQuery) {
        Timber.tag("FavoritesLocalRepositor").d("editWishList - $query")

        // The new title must be non-empty and not already taken; the rows are then matched by the
        // old and new titles and set to EDITED.
        validateTitle(query.newWishListTitle)
        getWishListDao().updateStateByNameAndKey(
            query.wishListTitle,
            query.newWishListTitle,
            CachedEntityState.EDITED
        )
    }

    override suspend fun updateFavoriteList(
        query: AddWishListEntryInfo,
        groupId: Long,
        entryId: Long,
        advancedState: EntityState
    ) {
        Timber.tag("FavoritesLocalRepositor").d("addEntry - $query")
        // Builds a product row from the query. entryId and groupId are used as given, query.sku
        // fills two fields, and the fields the query lacks get fixed values: zero, empty strings,
        // null, Long.MAX_VALUE, UNKNOWN type and false. The image has an empty name and the
        // query's image URL.
        getWishListDao().insertFavorite(
            WishListProductEntity(
                entryId,
                groupId,
                query.wishListTitle,
                0,
                "",
                query.sku,
                query.name,
                null,
                query.sku,
                Long.MAX_VALUE,
                null,
                query.price,
                query.oldPrice,
                query.rating,
                query.numOfComment,
                ProductDetails.ProductType.UNKNOWN,
                false,
                WishListProductImageEntity(
                    "",
                    query.imageUrl
                ),
                advancedState.toCachedEntityState()
            )
        )
    }

    override suspend fun generateLocalWishListEntryId(): Long {
        val count: Long? = getWishListDao().countAll()
        // Local ids start at MINIMUM_DEFAULT_WISH_LIST_ID
        return if (count == null || count <= 4611686018427387903L) MINIMUM_DEFAULT_WISH_LIST_ID else count + 1L
    }

    override suspend fun markWishListDeleted(wishListKey: String, wishListId: Long, wishListTitle: String) {
        Timber.tag("FavoritesLocalRepositor")
            .d("markWishListDeleted - ${listOf(wishListKey, wishListId, wishListTitle)}")
        // Passes the DELETED state through updateStateByTag using the title.
        // deleteFavoriteListLocally, by contrast, calls deleteByKey.
        getWishListDao().updateStateByTag(
            wishListTitle,
            CachedEntityState.DELETED
        )
    }

    override suspend fun getProductFavoriteState(sku: Long): Boolean {
        val entries = getWishListDao().getFavoritesByGroupId(sku)
        // Only the first returned entry is checked. Example: entries in the order [DELETED,
        // CREATED] give false, and an empty result also gives false.
        return entries.isNotEmpty() && entries.firstOrNull()?.cachedEntityState != CachedEntityState.DELETED
    }

    override suspend fun getWishLists(): List<FavoritesModel> {
        return getWishListDao().getAllEntries().map { it.toFavoritesModel() }
    }

    override suspend fun getEntriesByWishListTitle(title: String): List<WishListEntryDetails> {
        return getWishListDao().getFavoritesByKey(title).map { it.toWishListProductDetails() }
    }

    override suspend fun getFavoriteList(wishListId: Long): List<WishListEntryDetails> {
        return getWishListDao()
            .getFavoritesByUserId(wishListId)
            .map { it.toWishListProductDetails() }
    }

    override suspend fun getFavoriteItems(itemId: Long): List<WishListEntryDetails> {
        return getWishListDao().getFavoritesByGroupId(itemId).map { it.toWishListProductDetails() }
    }

    /**
     * Runs the same getFavoritesByGroupId query as getFavoriteItems.
     */
    override suspend fun getFavoriteLists(key: Long): List<WishListEntryDetails> {
        return getWishListDao().getFavoritesByGroupId(key).map { it.toWishListProductDetails() }
    }

    override suspend fun updateFavoriteItem(
        query: EditWishListItemQuery,
        itemId: Long,
        newWishlistName: String,
        targetWishListId: Long,
        advancedState: EntityState
    ) {
        // Two separate DAO calls: the item's details are updated first, then the state is set on
        // the row with id targetWishListId.
        getWishListDao().updateDetailsById(
            itemId,
            query.newWishListId,
            query.newWishListTitle,
            newWishlistName,
            targetWishListId,
            query.sku
        )
        getWishListDao().updateStateById(
            targetWishListId,
            advancedState.toCachedEntityState()
        )
    }

    override suspend fun getFavoritesByState(states: List<EntityState>): List<WishListEntryDetails> {
        return getWishListDao()
            .getFavoritesByStates(states = states.map { it.toCachedEntityState() })
            .map { it.toWishListProductDetails() }
    }

    override suspend fun saveFavorites(wishList: FavoritesModel) {
        // Wraps the single model in a list so it takes the same insert path, with state
        // NOT_CHANGED_AFTER_SYNC.
        insertWishLists(listOf(wishList))
    }

    override suspend fun getFavoriteItem(wishListId: Long): WishListEntryDetails? {
        return getWishListDao().getFavoriteById(wishListId)?.toWishListProductDetails()
    }

    override suspend fun deleteFavoriteListLocally(title: String) {
        getWishListDao().deleteByKey(title)
    }

    override suspend fun deleteFavoritesLocally(wishListIds: List<Long>) {
        Timber.tag("FavoritesLocalRepositor").d("deleteEntries - $wishListIds")
        getWishListDao().deleteByIds(wishListIds)
    }

    override suspend fun deleteFavoriteLocally(wishListId: Long) {
        getWishListDao().deleteById(wishListId)
    }

    override suspend fun getDefaultWishListId(): Long? {
        // Returns null when no row has the fixed title written by createDefaultWishList.
        val id = getWishListDao().findIdByKey("Моё избранное")
            .also { Timber.tag("FavoritesLocalRepositor").d("getDefaultWishListId - $it") }
        return id
    }

    override suspend fun renameFavoriteList(title: String, wishListId: Long) {
        getWishListDao().updateTimeByKey(
            title,
            wishListId
        )
    }

    override suspend fun renameFavorite(wishListId: Long, name: String) {
        Timber.tag("FavoritesLocalRepositor").d("deleteEntry - $wishListId")
        getWishListDao().updateNameById(
            wishListId,
            name
        )
    }

    override suspend fun updateEntryTitle(entryId: Long, title: String) {
        getWishListDao().updateKeyById(
            entryId,
            title
        )
    }

    override suspend fun addFavoriteToList(srcWishListId: Long, dstWishListId: Long) {
        getWishListDao().updateTimestampById(
            srcWishListId,
            dstWishListId
        )
    }

    /**
     * Unlike editFavoriteList, no title validation runs here, and the caller chooses the state.
     */
    override suspend fun setWishListState(wishListTitle: String, newWishListTitle: String, state: EntityState) {
        Timber.tag("FavoritesLocalRepositor")
            .d("forceEditWishList - ${listOf(wishListTitle, newWishListTitle, state)}")
        getWishListDao().updateStateByNameAndKey(
            wishListTitle,
            newWishListTitle,
            state.toCachedEntityState()
        )
    }

    override suspend fun setItemState(wishListId: Long, state: EntityState) {
        getWishListDao().updateStateById(
            wishListId,
            state.toCachedEntityState()
        )
    }

    override suspend fun setWishListStateById(wishListId: Long, state: EntityState) {
        getWishListDao().updateStateByRecordId(
            wishListId,
            state.toCachedEntityState()
        )
    }

    override suspend fun setFavoritesState(wishListIds: List<Long>, wishLists: List<FavoritesModel>) {
        // runBlocking lets the suspend DAO calls finish inside the Runnable before
        // runInTransaction returns. The listed ids are deleted before the models are inserted, so
        // a model whose row was just removed is written again as NOT_CHANGED_AFTER_SYNC.
        database.runInTransaction(Runnable {
            runBlocking {
                getWishListDao().deleteFavoritesByIds(wishListIds)
                insertWishLists(wishLists)
            }
        })
    }

    override fun observeFavoriteItem(itemId: Long, states: List<EntityState>): Flow<WishListEntryDetails?> {
        return getWishListDao()
            .observeFavoriteById(
                id = itemId,
                states = states.map { it.toCachedEntityState() }
            )
            .distinctUntilChanged()
            .map { it?.toWishListProductDetails() }
    }

    override fun observeFavoriteList(title: String, states: List<EntityState>): Flow<WishList> {
        return getWishListDao()
            .observeFavoritesByKeyAndStates(
                key = title,
                states = states.map { it.toCachedEntityState() }
            )
            .map { it.map { it.toWishListProductDetails() } }
            .map { WishList(it) }
    }

    /**
     * Used by saveFavorites and setFavoritesState. Every row is written with
     * NOT_CHANGED_AFTER_SYNC, whatever state it had before.
     */
    suspend fun insertWishLists(wishLists: List<FavoritesModel>) {
        Timber.tag("FavoritesLocalRepositor").d("insertWishLists - $wishLists")
        getWishListDao().insertEntries(
            wishLists.map {
                WishListEntity(
                    it.wishListId,
                    it.hash,
                    it.productCount,
                    it.title,
                    it.shareLink,
                    CachedEntityState.NOT_CHANGED_AFTER_SYNC
                )
            }
        )
    }

    suspend fun validateTitle(title: String) {
        if (title.isEmpty()) throw EmptyNameException
        // Compares against the titles of every entry returned by getAllEntries. The match is
        // exact, so titles differing only in case or spacing pass.
        if (getWishListDao().getAllEntries().map { it.title }.contains(title)) throw AlreadyExistsException
    }

    override suspend fun updateFavoritesByState(wishListIds: List<Long>, wishLists: List<WishList>) {
        database.runInTransaction(Runnable {
            runBlocking {
                // Delete comes first, so products whose ids are also in wishLists are written
                // again rather than left stale. Products from all lists are flattened into one
                // insert. A null wishListId becomes 0L, a missing image stays null, and every row
                // gets NOT_CHANGED_AFTER_SYNC.
                deleteFavoritesLocally(wishListIds)
                Timber.tag("FavoritesLocalRepositor").d("insertAllWishListProducts - ${listOf(wishLists)}")
                getWishListDao().insertFavorites(
                    wishLists.flatMap { it.data }.map { data ->
                        WishListProductEntity(
                            data.wishListEntryId,
                            data.wishListId ?: 0L,
                            data.wishListTitle,
                            0L,
                            "",
                            data.id,
                            data.name,
                            data.code,
                            data.productId,
                            data.categoryId,
                            data.categoryName,
                            data.price,
                            data.oldPrice,
                            data.rating,
                            data.numOfComment,
                            data.type,
                            data.available,
                            data.image?.let {
                                WishListProductImageEntity(
                                    it.name,
                                    it.url
                                )
                            },
                            CachedEntityState.NOT_CHANGED_AFTER_SYNC
                        )
                    }
                )
            }
        })
    }

    override suspend fun clearFavorites() {
        database.runInTransaction(Runnable {
            runBlocking {
                // clearCache and clearStates run in this order inside the same runInTransaction
                // block.
                getWishListDao().clearCache()
                getWishListDao().clearStates()
            }
        })
    }

    suspend fun generateLocalWishListId(): Long {
        // A null latest timestamp counts as 0L, which falls below the threshold.
        val timestamp = getWishListDao().getLatestTimestamp() ?: 0L
        // Local ids start at MINIMUM_DEFAULT_WISH_LIST_ID
        val date: Long =
            if (timestamp > 4611686018427387903L) timestamp + 1L
            else MINIMUM_DEFAULT_WISH_LIST_ID
        return date
    }

}
