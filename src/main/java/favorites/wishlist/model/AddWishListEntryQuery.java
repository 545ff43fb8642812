/*
 * An immutable request to add the product with a given sku to a wish list in a store. It carries
 * only the identifying fields, without the display data. Store and title are required, the user
 * and list ids may be null, and equality and hashing use all five fields.
 */
package favorites.wishlist.model;

import kotlin.jvm.internal.Intrinsics;

public final class AddWishListEntryQuery {

    public final String baseStore;

    public final Long userId;
    public final Long wishListId;

    public final String wishListTitle;
    public final long sku;

    public AddWishListEntryQuery(String baseStore,
                                 Long userId,
                                 Long wishListId,
                                 String wishListTitle,
                                 long sku
    ) {
        // Both strings are checked before assignment, so a null store or title fails construction
        // outright.
        Intrinsics.checkNotNullParameter(baseStore, "baseStore");
        Intrinsics.checkNotNullParameter(wishListTitle, "wishListTitle");
        this.baseStore = baseStore;
        this.userId = userId;
        this.wishListId = wishListId;
        this.wishListTitle = wishListTitle;
        this.sku = sku;
    }

        @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddWishListEntryQuery) {
                AddWishListEntryQuery that = (AddWishListEntryQuery) other;
                // Nullable ids are compared with areEqual, so two null userIds match. The
                // primitive sku is compared with ==.
                if (Intrinsics.areEqual(this.baseStore, that.baseStore) && Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.wishListId, that.wishListId) && Intrinsics.areEqual(this.wishListTitle, that.wishListTitle) && this.sku == that.sku) {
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
        // The fields are folded with multiplier 31 in declaration order, with sku last. A null
        // user or list id adds 0, so a null id and an id whose hash is 0 produce the same hash,
        // though equals still tells them apart.
        String string = this.baseStore;
        int result = (string != null ? string.hashCode() : 0) * 31;
        Long longValue = this.userId;
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        longValue = this.wishListId;
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        string = this.wishListTitle;
        return (result + (string != null ? string.hashCode() : 0)) * 31 + Long.hashCode(this.sku);
    }

    @Override
    public String toString() {
        return "AddWishListEntryQuery(baseStore=" + this.baseStore + ", userId=" + this.userId + ", wishListId=" + this.wishListId + ", wishListTitle=" + this.wishListTitle + ", sku=" + this.sku + ")";
    }
}
