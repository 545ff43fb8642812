/*
 * An immutable value that describes one product to add to a wish list. It holds the store,
 * optional user and list ids, the list title, the product sku, and display data: name, current and
 * old price, rating, comment count and image URL. Equality, hashing and the text form all cover
 * the same eleven fields, so two instances match only when every field matches.
 */
package favorites.wishlist.model;

import kotlin.jvm.internal.Intrinsics;

public final class AddWishListEntryInfo {

    public final String baseStore;

    /**
     * The user and list ids are boxed and may be null. The constructor checks only baseStore,
     * wishListTitle, name and imageUrl.
     */
    public final Long userId;
    public final Long wishListId;

    public final String wishListTitle;
    public final long sku;

    public final String name;

    /**
     * The price, old price, rating and comment count are nullable Integers. Null is a distinct
     * value for equality, so a null price never equals a price of 0.
     */
    public final Integer price;
    public final Integer oldPrice;
    public final Integer rating;
    public final Integer numOfComment;

    public final String imageUrl;

    public AddWishListEntryInfo(String baseStore,
                                Long userId,
                                Long wishListId,
                                String wishListTitle,
                                long sku,
                                String name,
                                Integer price,
                                Integer oldPrice,
                                Integer rating,
                                Integer numOfComment,
                                String imageUrl
    ) {
        // The four required strings are checked before any field is assigned. A null one throws,
        // and no partly built object is ever returned.
        Intrinsics.checkNotNullParameter(baseStore, "baseStore");
        Intrinsics.checkNotNullParameter(wishListTitle, "wishListTitle");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.baseStore = baseStore;
        this.userId = userId;
        this.wishListId = wishListId;
        this.wishListTitle = wishListTitle;
        this.sku = sku;
        this.name = name;
        this.price = price;
        this.oldPrice = oldPrice;
        this.rating = rating;
        this.numOfComment = numOfComment;
        this.imageUrl = imageUrl;
    }

        @Override
    public boolean equals(Object other) {
        // The same reference returns true at once. A null argument or another type fails
        // instanceof and returns false. Otherwise every field must match, and areEqual treats two
        // nulls as equal.
        if (this != other) {
            if (other instanceof AddWishListEntryInfo) {
                AddWishListEntryInfo that = (AddWishListEntryInfo) other;
                if (Intrinsics.areEqual(this.baseStore, that.baseStore) && Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.wishListId, that.wishListId) && Intrinsics.areEqual(this.wishListTitle, that.wishListTitle) && this.sku == that.sku && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.price, that.price) && Intrinsics.areEqual(this.oldPrice, that.oldPrice) && Intrinsics.areEqual(this.rating, that.rating) && Intrinsics.areEqual(this.numOfComment, that.numOfComment) && Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, and a null field adds 0. Keep
        // this field set the same as the one in equals, so that equal objects hash alike. For a
        // long, Long.hashCode XORs the upper and lower 32 bits, so sku 5 adds 5.
        String string = this.baseStore;
        int result = (string != null ? string.hashCode() : 0) * 31;
        Long longValue = this.userId;
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        longValue = this.wishListId;
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        string = this.wishListTitle;
        result = (result + (string != null ? string.hashCode() : 0)) * 31 + Long.hashCode(this.sku);
        string = this.name;
        result = result * 31 + (string != null ? string.hashCode() : 0);
        Integer intValue = this.price;
        result = result * 31 + (intValue != null ? intValue.hashCode() : 0);
        intValue = this.oldPrice;
        result = result * 31 + (intValue != null ? intValue.hashCode() : 0);
        intValue = this.rating;
        result = result * 31 + (intValue != null ? intValue.hashCode() : 0);
        intValue = this.numOfComment;
        result = result * 31 + (intValue != null ? intValue.hashCode() : 0);
        string = this.imageUrl;
        return result * 31 + (string != null ? string.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AddWishListEntryInfo(baseStore=" + this.baseStore + ", userId=" + this.userId + ", wishListId=" + this.wishListId + ", wishListTitle=" + this.wishListTitle + ", sku=" + this.sku + ", name=" + this.name + ", price=" + this.price + ", oldPrice=" + this.oldPrice + ", rating=" + this.rating + ", numOfComment=" + this.numOfComment + ", imageUrl=" + this.imageUrl + ")";
    }
}
