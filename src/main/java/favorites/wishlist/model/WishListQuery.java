/*
 * An immutable request for a wish list's contents in a store. It holds an optional user id, a
 * required list id and title, and offset and limit fields. The store and title are checked
 * non-null. Equality, hashing and the text form cover all six fields.
 */
package favorites.wishlist.model;

import kotlin.jvm.internal.Intrinsics;

public final class WishListQuery {
    public final String baseStore;

    public final Long userId;

    /**
     * The list id is a primitive long here, unlike the nullable Long in the add and delete
     * queries, so a list id must always be given.
     */
    public final long wishListId;

    public final String wishListTitle;

    public final Integer offset;
    public final Integer limit;

    public WishListQuery(String baseStore,
                         Long userId,
                         long wishListId,
                         String wishListTitle,
                         Integer offset,
                         Integer limit
    ) {
        // Both strings are checked before assignment, so a null store or title throws before any
        // field is set.
        Intrinsics.checkNotNullParameter(baseStore, "baseStore");
        Intrinsics.checkNotNullParameter(wishListTitle, "wishListTitle");
        this.baseStore = baseStore;
        this.userId = userId;
        this.wishListId = wishListId;
        this.wishListTitle = wishListTitle;
        // offset и limit не сохраняются, поля всегда null
        this.offset = null;
        this.limit = null;
    }

        @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WishListQuery) {
                WishListQuery that = (WishListQuery) other;
                // Because offset and limit are null on every instance, they never change the
                // result. Two queries built with different offset or limit arguments but the same
                // other fields compare equal.
                if (Intrinsics.areEqual(this.baseStore, that.baseStore) && Intrinsics.areEqual(this.userId, that.userId) && this.wishListId == that.wishListId && Intrinsics.areEqual(this.wishListTitle, that.wishListTitle) && Intrinsics.areEqual(this.offset, that.offset) && Intrinsics.areEqual(this.limit, that.limit)) {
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
        String string = this.baseStore;
        int result = (string != null ? string.hashCode() : 0) * 31;
        Long longValue = this.userId;
        // The user id and the primitive list id are folded in one step: the userId hash, times 31,
        // plus Long.hashCode(wishListId), then times 31 again.
        result = ((result + (longValue != null ? longValue.hashCode() : 0)) * 31 + Long.hashCode(this.wishListId)) * 31;
        string = this.wishListTitle;
        result = (result + (string != null ? string.hashCode() : 0)) * 31;
        Integer intValue = this.offset;
        result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
        intValue = this.limit;
        return result + (intValue != null ? intValue.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text form always shows offset=null and limit=null, whatever the constructor
        // received.
        return "WishListQuery(baseStore=" + this.baseStore + ", userId=" + this.userId + ", wishListId=" + this.wishListId + ", wishListTitle=" + this.wishListTitle + ", offset=" + this.offset + ", limit=" + this.limit + ")";
    }
}
