/*
 * An immutable view of a wish list found by hash. It holds the owner's user name, the list title
 * and the entries, reusing WishList.WishListEntryDetails. All three fields are checked non-null.
 */
package favorites.wishlist.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WishListByHash {
    public final String userName;
    public final String title;
    /**
     * The entry list is stored as passed in. Changes the caller makes to it alter this object's
     * equality and hash.
     */
    public final List<WishList.WishListEntryDetails> wishListByHashData;
    public WishListByHash(String userName, String title, List<WishList.WishListEntryDetails> wishListByHashData) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(wishListByHashData, "wishListByHashData");
        this.userName = userName;
        this.title = title;
        this.wishListByHashData = wishListByHashData;
    }

        @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WishListByHash) {
                WishListByHash that = (WishListByHash) other;
                // The name, title and ordered entries must all match, and the entries are compared
                // with WishListEntryDetails.equals.
                if (Intrinsics.areEqual(this.userName, that.userName) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.wishListByHashData, that.wishListByHashData)) {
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
        // For example, a userName hashing to a, a title hashing to b and a list hashing to c give
        // (a * 31 + b) * 31 + c.
        String string = this.userName;
        int result = (string != null ? string.hashCode() : 0) * 31;
        string = this.title;
        result = (result + (string != null ? string.hashCode() : 0)) * 31;
        List<WishList.WishListEntryDetails> list = this.wishListByHashData;
        return result + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WishListByHash(userName=" + this.userName + ", title=" + this.title + ", wishListByHashData=" + this.wishListByHashData + ")";
    }
}
