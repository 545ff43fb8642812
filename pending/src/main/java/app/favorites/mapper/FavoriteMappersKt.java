/*
 * Converts cached wish-list database entities into domain models: a whole wish list becomes a
 * FavoritesModel, and one stored product row becomes a WishListEntryDetails. Both functions pass
 * the entity's cachedEntityState through ModelMappingKt.toEntityState, so each domain object
 * carries the same state as its cache row. The product mapper also turns its optional image row
 * into an Image value. Neither function reads or writes storage; each only copies fields into a
 * new object.
 */
package app.favorites.mapper;

import favorites.wishlist.model.FavoritesModel;
import favorites.wishlist.model.WishList;
import app.mapping.ModelMappingKt;
import app.wishlist.entity.WishListEntity;
import app.wishlist.entity.WishListProductEntity;
import app.wishlist.entity.WishListProductImageEntity;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.favorites.EntityState;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public final class FavoriteMappersKt {
    public static final FavoritesModel toFavoritesModel(WishListEntity $this$toFavoritesModel) {
        Intrinsics.checkNotNullParameter($this$toFavoritesModel, "$this$toFavoritesModel");
        // The product list is always EmptyList.INSTANCE, while the count comes from productCount,
        // so the list size and productCount need not match in the returned model.
        return new FavoritesModel($this$toFavoritesModel.hash, EmptyList.INSTANCE, $this$toFavoritesModel.productCount, $this$toFavoritesModel.title, $this$toFavoritesModel.wishListId, $this$toFavoritesModel.shareLink, ModelMappingKt.toEntityState($this$toFavoritesModel.cachedEntityState));
    }

    /**
     * Arguments go to WishListEntryDetails by position, and several neighbours share a type (Long,
     * String, Integer). Swapping two of them, such as price and oldPrice, would still compile but
     * mislabel the data.
     */
    public static final WishList.WishListEntryDetails toWishListProductDetails(WishListProductEntity $this$toWishListProductDetails) {
        WishList.WishListEntryDetails.Image imageDetails;
        Intrinsics.checkNotNullParameter($this$toWishListProductDetails, "$this$toWishListProductDetails");
        long wishListEntryId = $this$toWishListProductDetails.wishListEntryId;
        Long wishListId = $this$toWishListProductDetails.wishListId;
        String wishListTitle = $this$toWishListProductDetails.wishListTitle;
        Long oldWishListId = $this$toWishListProductDetails.oldWishListId;
        String oldWishListTitle = $this$toWishListProductDetails.oldWishListTitle;
        Long itemId = $this$toWishListProductDetails.itemId;
        String name = $this$toWishListProductDetails.name;
        String code = $this$toWishListProductDetails.code;
        long productId = $this$toWishListProductDetails.productId;
        Long categoryId = $this$toWishListProductDetails.categoryId;
        String categoryName = $this$toWishListProductDetails.categoryName;
        Integer price = $this$toWishListProductDetails.price;
        Integer oldPrice = $this$toWishListProductDetails.oldPrice;
        Integer rating = $this$toWishListProductDetails.rating;
        Integer numOfComment = $this$toWishListProductDetails.numOfComment;
        ProductDetails.ProductType type = $this$toWishListProductDetails.type;
        boolean available = $this$toWishListProductDetails.available;
        WishListProductImageEntity image = $this$toWishListProductDetails.image;
        // A row without an image maps to a null image, not an empty one. Otherwise imageName
        // becomes the Image objectId and imageUrl becomes its url.
        if (image != null) {
            Intrinsics.checkNotNullParameter(image, "$this$toImage");
            String objectId = image.imageName;
            String url = image.imageUrl;
            imageDetails = new WishList.WishListEntryDetails.Image(objectId, url);
        } else {
            imageDetails = null;
        }
        EntityState entityState = ModelMappingKt.toEntityState($this$toWishListProductDetails.cachedEntityState);
        return new WishList.WishListEntryDetails(wishListEntryId, wishListId, wishListTitle, oldWishListId, oldWishListTitle, itemId, name, code, productId, categoryId, categoryName, price, oldPrice, rating, numOfComment, type, available, imageDetails, entityState);
    }
}
