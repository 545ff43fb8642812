/*
 * An immutable request to remove one entry from a wish list. It names the store, optional user and
 * list ids, the list title, and both the entry id and the product sku. Equality and hashing use
 * all six fields, so two requests for the same entry id with different skus are not equal.
 */
package favorites.wishlist.model;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteWishListEntryQuery {
    public final String baseStore;

    public final Long userId;
    public final Long wishListId;

    public final String wishListTitle;
    /**
     * The entry id and sku are primitive longs and always present. Only the user and list ids can
     * be null.
     */
    public final long wishListEntryId;
    public final long sku;

    public DeleteWishListEntryQuery(String baseStore,
                                    Long userId,
                                    Long wishListId,
                                    String wishListTitle,
                                    long wishListEntryId,
                                    long sku
    ) {
        // The store and title are checked before any assignment. A null one throws and no object
        // is created.
        Intrinsics.checkNotNullParameter(baseStore, "baseStore");
        Intrinsics.checkNotNullParameter(wishListTitle, "wishListTitle");
        this.baseStore = baseStore;
        this.userId = userId;
        this.wishListId = wishListId;
        this.wishListTitle = wishListTitle;
        this.wishListEntryId = wishListEntryId;
        this.sku = sku;
    }

        @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DeleteWishListEntryQuery) {
                DeleteWishListEntryQuery that = (DeleteWishListEntryQuery) other;
                // Both primitive ids must be ==, and the four reference fields must match through
                // areEqual, where two nulls count as equal.
                if (Intrinsics.areEqual(this.baseStore, that.baseStore) && Intrinsics.areEqual(this.userId, that.userId) && Intrinsics.areEqual(this.wishListId, that.wishListId) && Intrinsics.areEqual(this.wishListTitle, that.wishListTitle) && this.wishListEntryId == that.wishListEntryId && this.sku == that.sku) {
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
        // The fields are folded in declaration order with multiplier 31. The entry id is added
        // after the title and the sku last. For example, if the earlier fields give r, then entry
        // id 7 and sku 9 give (r * 31 + 7) * 31 + 9.
        String string = this.baseStore;
        int result = (string != null ? string.hashCode() : 0) * 31;
        Long longValue = this.userId;
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        longValue = this.wishListId;
        result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
        string = this.wishListTitle;
        result = (result + (string != null ? string.hashCode() : 0)) * 31 + Long.hashCode(this.wishListEntryId);
        return result * 31 + Long.hashCode(this.sku);
    }

    @Override
    public String toString() {
        return "DeleteWishListEntryQuery(baseStore=" + this.baseStore + ", userId=" + this.userId + ", wishListId=" + this.wishListId + ", wishListTitle=" + this.wishListTitle + ", wishListEntryId=" + this.wishListEntryId + ", sku=" + this.sku + ")";
    }
}
