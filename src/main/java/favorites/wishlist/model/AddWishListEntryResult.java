/*
 * An immutable outcome of adding an entry: the list id and title plus the new entry's id. Both ids
 * are primitive and the title is checked non-null, so every field is always present.
 */
package favorites.wishlist.model;

import kotlin.jvm.internal.Intrinsics;

public final class AddWishListEntryResult {
    public final long wishListId;

    public final String title;
    public final long wishListEntryId;

    public AddWishListEntryResult(long wishListId, String title, long wishListEntryId) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.wishListId = wishListId;
        this.title = title;
        this.wishListEntryId = wishListEntryId;
    }

        @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AddWishListEntryResult) {
                AddWishListEntryResult that = (AddWishListEntryResult) other;
                // The two ids are compared as primitives and the title with areEqual. All three
                // must match.
                if (this.wishListId == that.wishListId && Intrinsics.areEqual(this.title, that.title) && this.wishListEntryId == that.wishListEntryId) {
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
        // For example, wishListId 1, a title hashing to t and entry id 2 give (31 + t) * 31 + 2.
        int result = Long.hashCode(this.wishListId) * 31;
        String string = this.title;
        return (result + (string != null ? string.hashCode() : 0)) * 31 + Long.hashCode(this.wishListEntryId);
    }

    @Override
    public String toString() {
        return "AddWishListEntryResult(wishListId=" + this.wishListId + ", title=" + this.title + ", wishListEntryId=" + this.wishListEntryId + ")";
    }
}
