package app.network.api;

import java.util.List;

import favorites.wishlist.model.AddWishListEntryQuery;
import favorites.wishlist.model.AddWishListEntryResult;
import favorites.wishlist.model.DeleteWishListEntryQuery;
import favorites.wishlist.model.FavoritesModel;
import favorites.wishlist.model.WishList;
import favorites.wishlist.model.WishListByHash;
import favorites.wishlist.model.WishListQuery;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WishListItemApi {
    Object getProductStock(AddWishListEntryQuery entry, Continuation<? super AddWishListEntryResult> continuation);

    /**
     * shopId is a boxed Long and may be null, while city is a String.
     */
    Object getProductAvailability(String city, Long shopId, Continuation<? super List<FavoritesModel>> continuation);

    Object getProductSpecification(String category, String address, Continuation<? super WishListByHash> continuation);

    /**
     * rating is a primitive long while shopId is boxed, so only shopId can be null.
     */
    Object updateProductRating(String city, Long shopId, long rating, Continuation<? super Unit> continuation);

    Object updateProductAttributes(String city, Long shopId, String category, Long address, Continuation<? super Unit> continuation);

    Object resolveProductVariant(WishListQuery query, Continuation<? super WishList> continuation);

    /**
     * cartId is boxed and may be null, and the result arrives as a boxed Long.
     */
    Object getProductIdForCart(String sku, Long cartId, String productName, Continuation<? super Long> continuation);

    /**
     * This mixes primitive longs with a boxed shopId and code; only the boxed values can be null.
     */
    Object updateProductPrice(String city, Long shopId, long address, long category, Long code, long status, Continuation<? super Unit> continuation);

    Object trackProductView(DeleteWishListEntryQuery query, Continuation<? super Unit> continuation);
}
