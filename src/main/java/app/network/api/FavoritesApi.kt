package app.network.api;

import favorites.wishlist.model.AddWishListEntryInfo;
import favorites.wishlist.model.FavoritesModel;
import favorites.wishlist.model.WishList;
import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.domain.model.favorites.EntityState;
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListItemUseCase;
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListUseCase;

/**
 * Ids appear as long in some methods and as String in others. createFavoriteList and
 * createDefaultWishList map a String title to a Long id.
 */
interface FavoritesApi {
    suspend fun saveFavorites(wishList: FavoritesModel)

    /**
     * Two lists are passed together, and nothing in the signature ties their lengths to each
     * other.
     */
    suspend fun setFavoritesState(wishListIds: List<Long>, wishLists: List<FavoritesModel>)

    suspend fun updateFavoritesByState(wishListIds: List<Long>, wishLists: List<WishList>)

    suspend fun setWishListStateById(wishListId: Long, state: EntityState)

    suspend fun deleteFavoritesLocally(wishListIds: List<Long>)

    suspend fun deleteFavoriteLocally(wishListId: Long)

    suspend fun getWishLists(): List<FavoritesModel>

    /**
     * The wildcard list type accepts a list of any EntityState subtype.
     */
    suspend fun getFavoritesByState(states: List<EntityState>): List<WishList.WishListEntryDetails>

    suspend fun getEntriesByWishListTitle(title: String): List<WishList.WishListEntryDetails>

    suspend fun getFavoriteItem(wishListId: Long): WishList.WishListEntryDetails?

    suspend fun generateLocalWishListEntryId(): Long

    /**
     * The answer arrives as a boxed Boolean through the continuation.
     */
    suspend fun getProductFavoriteState(sku: Long): Boolean

    suspend fun getFavoriteItems(itemId: Long): List<WishList.WishListEntryDetails>

    suspend fun getFavoriteLists(key: Long): List<WishList.WishListEntryDetails>

    /**
     * This does not suspend; state changes reach the caller only by collecting the Flow.
     */
    fun observeFavoriteItem(itemId: Long, states: List<EntityState>): Flow<WishList.WishListEntryDetails?>

    fun observeFavorites(states: List<EntityState>): Flow<List<FavoritesModel>>

    suspend fun clearFavorites()

    suspend fun createFavoriteList(title: String): Long

    suspend fun createDefaultWishList(title: String): Long

    suspend fun getDefaultWishListId(): Long?

    suspend fun getFavoriteList(wishListId: Long): List<WishList.WishListEntryDetails>

    suspend fun setItemState(wishListId: Long, state: EntityState)

    /**
     * The state is carried twice, as a raw status String and as an EntityState.
     */
    suspend fun setWishListState(wishListTitle: String, newWishListTitle: String, state: EntityState)

    suspend fun deleteFavoriteListLocally(title: String)

    fun observeFavoriteList(title: String, states: List<EntityState>): Flow<WishList>

    suspend fun editFavoriteList(query: EditWishListUseCase.EditWishListQuery)

    suspend fun updateEntryTitle(entryId: Long, title: String)

    /**
     * wishListKey and wishListTitle are Strings while wishListId is a primitive long.
     */
    suspend fun markWishListDeleted(wishListKey: String, wishListId: Long, wishListTitle: String)

    suspend fun addFavoriteToList(srcWishListId: Long, dstWishListId: Long)

    suspend fun renameFavoriteList(title: String, wishListId: Long)

    suspend fun renameFavorite(wishListId: Long, name: String)

    suspend fun updateFavoriteList(query: AddWishListEntryInfo, groupId: Long, entryId: Long, advancedState: EntityState)

    /**
     * This takes the edit query plus entry id, list name, item id and source; the primitive ids
     * can never be null.
     */
    suspend fun updateFavoriteItem(query: EditWishListItemUseCase.EditWishListItemQuery, itemId: Long, newWishlistName: String, targetWishListId: Long, advancedState: EntityState)
}

