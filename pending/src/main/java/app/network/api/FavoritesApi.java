package app.network.api;

import java.util.List;

import favorites.wishlist.model.AddWishListEntryInfo;
import favorites.wishlist.model.FavoritesModel;
import favorites.wishlist.model.WishList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.domain.model.favorites.EntityState;
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListItemUseCase;
import ru.pelvelor.eldo.domain.usecase.favorites.EditWishListUseCase;

/**
 * Ids appear as long in some methods and as String in others. getFavoriteListId and
 * getFavoriteItemId map a String id to a Long.
 */
public interface FavoritesApi {
    Object saveFavorite(FavoritesModel favoritesModel, Continuation<? super Unit> continuation);

    /**
     * Two lists are passed together, and nothing in the signature ties their lengths to each
     * other.
     */
    Object updateFavorites(List<Long> wishListEntryId, List<FavoritesModel> favoritesModel, Continuation<? super Unit> continuation);

    Object updateFavoriteStates(List<Long> wishListEntryIds, List<WishList> wishListStatus, Continuation<? super Unit> continuation);

    Object updateFavoriteState(long wishListEntryId, EntityState wishListStatus, Continuation<? super Unit> continuation);

    Object removeFavorites(List<Long> wishListEntryId, Continuation<? super Unit> continuation);

    Object removeFavorite(long wishListId, Continuation<? super Unit> continuation);

    Object getAllFavorites(Continuation<? super List<FavoritesModel>> continuation);

    /**
     * The wildcard list type accepts a list of any EntityState subtype.
     */
    Object getFavoritesByState(List<? extends EntityState> favoriteStates, Continuation<? super List<WishList.WishListEntryDetails>> continuation);

    Object getFavoritesByName(String name, Continuation<? super List<WishList.WishListEntryDetails>> continuation);

    Object getFavoriteItem(long wishListEntryId, Continuation<? super WishList.WishListEntryDetails> continuation);

    Object getFavoriteCount(Continuation<? super Long> continuation);

    /**
     * The answer arrives as a boxed Boolean through the continuation.
     */
    Object isFavorite(long wishListEntryId, Continuation<? super Boolean> continuation);

    Object getFavoriteItems(long entityId, Continuation<? super List<WishList.WishListEntryDetails>> continuation);

    Object getFavoriteGroups(long wishListEntryId, Continuation<? super List<WishList.WishListEntryDetails>> continuation);

    /**
     * This does not suspend; state changes reach the caller only by collecting the Flow.
     */
    Flow<WishList.WishListEntryDetails> observeFavoriteState(long wishListEntryId, List<? extends EntityState> favoriteStates);

    Flow<List<FavoritesModel>> observeFavorites(List<? extends EntityState> favoriteStates);

    Object clearFavorites(Continuation<? super Unit> continuation);

    Object getFavoriteListId(String wishListEntryId, Continuation<? super Long> continuation);

    Object getFavoriteItemId(String entityId, Continuation<? super Long> continuation);

    Object getDefaultWishListId(Continuation<? super Long> continuation);

    Object getWishListItems(long wishListId, Continuation<? super List<WishList.WishListEntryDetails>> continuation);

    Object setItemState(long entityId, EntityState wishListStatus, Continuation<? super Unit> continuation);

    /**
     * The state is carried twice, as a raw status String and as an EntityState.
     */
    Object setWishListState(String entityId, String status, EntityState wishListStatus, Continuation<? super Unit> continuation);

    Object deleteWishList(String wishListId, Continuation<? super Unit> continuation);

    Flow<WishList> observeFavoriteItem(String entityId, List<? extends EntityState> favoriteStates);

    Object editWishList(EditWishListUseCase.EditWishListQuery listQuery, Continuation<? super Unit> continuation);

    Object renameWishList(long listId, String newName, Continuation<? super Unit> continuation);

    /**
     * wishListId and userId are Strings while entityId is a primitive long, so only the strings
     * can be null.
     */
    Object shareWishList(String wishListId, long entityId, String userId, Continuation<? super Unit> continuation);

    Object moveFavorite(long wishListId, long entityId, Continuation<? super Unit> continuation);

    Object addFavoriteToList(String wishListId, long entityId, Continuation<? super Unit> continuation);

    Object renameFavorite(long wishListId, String groupName, Continuation<? super Unit> continuation);

    Object updateWishListItem(AddWishListEntryInfo entry, long entityId, long wishListId, EntityState sourcePage, Continuation<? super Unit> continuation);

    /**
     * This takes the edit query plus entry id, list name, item id and source; the primitive ids
     * can never be null.
     */
    Object editWishListItem(EditWishListItemUseCase.EditWishListItemQuery listEntryQuery, long wishListEntryId, String wishListName, long itemId, EntityState productCardSource, Continuation<? super Unit> continuation);
}
