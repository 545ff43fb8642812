/*
 * Holds the four navigation arguments of the wish-list screen in a map keyed by name:
 * totalProducts, wishListId, wishListTitle and shareLink. fromBundle fills the map only when every
 * key is present and both strings are non-null. The typed getters then unbox or cast the stored
 * values, and equals, hashCode and toString all read through those getters.
 */
package p1.b.a.g.j.wishlist;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WishListFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its boxed value; getters cast by key, so totalProducts must hold
     * an Integer, wishListId a Long and the other two Strings.
     */
    public final HashMap arguments;

    public WishListFragmentArgs() {
        this.arguments = new HashMap();
    }

    public WishListFragmentArgs(HashMap argumentsMap) {
        // Copies the given map, so later changes to argumentsMap don't reach this object; a null
        // map makes putAll throw NullPointerException.
        HashMap map = new HashMap();
        this.arguments = map;
        map.putAll(argumentsMap);
    }

    public static WishListFragmentArgs fromBundle(Bundle bundle) {
        WishListFragmentArgs wishListFragmentArgs = new WishListFragmentArgs();
        // Sets the class loader before any read, so stored values are restored with this app's
        // classes.
        bundle.setClassLoader(WishListFragmentArgs.class.getClassLoader());
        // Checks the keys in a fixed order, and the first missing key stops parsing with an
        // IllegalArgumentException naming it. For example, a bundle with totalProducts but no
        // wishListId fails on wishListId.
        if (bundle.containsKey("totalProducts")) {
            wishListFragmentArgs.arguments.put("totalProducts", Integer.valueOf(bundle.getInt("totalProducts")));
            if (bundle.containsKey("wishListId")) {
                wishListFragmentArgs.arguments.put("wishListId", Long.valueOf(bundle.getLong("wishListId")));
                if (bundle.containsKey("wishListTitle")) {
                    String wishListTitle = bundle.getString("wishListTitle");
                    // A key that is present but maps to null is rejected too, for both string
                    // arguments; the numeric ones are read as primitives.
                    if (wishListTitle != null) {
                        wishListFragmentArgs.arguments.put("wishListTitle", wishListTitle);
                        if (bundle.containsKey("shareLink")) {
                            String shareLink = bundle.getString("shareLink");
                            if (shareLink != null) {
                                wishListFragmentArgs.arguments.put("shareLink", shareLink);
                                return wishListFragmentArgs;
                            }
                            throw new IllegalArgumentException("Argument \"shareLink\" is marked as non-null but was passed a null value.");
                        }
                        throw new IllegalArgumentException("Required argument \"shareLink\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"wishListTitle\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"wishListTitle\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"wishListId\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"totalProducts\" is missing and does not have an android:defaultValue");
    }

    public String getShareLink() {
        return (String) this.arguments.get("shareLink");
    }

    public int getTotalProducts() {
        // Unboxes the stored Integer, so the key must be present, as it is after fromBundle
        // succeeds.
        return ((Integer) this.arguments.get("totalProducts")).intValue();
    }

    public long getWishListId() {
        return ((Long) this.arguments.get("wishListId")).longValue();
    }

    public String getWishListTitle() {
        return (String) this.arguments.get("wishListTitle");
    }

    @Override
    public int hashCode() {
        // Example: totalProducts 2, wishListId 5 and both strings null give ((2 + 31) * 31 + 5) *
        // 31 * 31 = 987908; the long is folded to an int by XORing its two halves.
        return ((((((getTotalProducts() + 31) * 31) + ((int) (getWishListId() ^ (getWishListId() >>> 32)))) * 31) + (getWishListTitle() != null ? getWishListTitle().hashCode() : 0)) * 31) + (getShareLink() != null ? getShareLink().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WishListFragmentArgs{totalProducts=" + getTotalProducts() + ", wishListId=" + getWishListId() + ", wishListTitle=" + getWishListTitle() + ", shareLink=" + getShareLink() + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && WishListFragmentArgs.class == obj.getClass()) {
            WishListFragmentArgs wishListFragmentArgs = (WishListFragmentArgs) obj;
            // Compares key presence and value for each argument in declaration order and returns
            // false at the first difference.
            if (this.arguments.containsKey("totalProducts") != wishListFragmentArgs.arguments.containsKey("totalProducts") || getTotalProducts() != wishListFragmentArgs.getTotalProducts() || this.arguments.containsKey("wishListId") != wishListFragmentArgs.arguments.containsKey("wishListId") || getWishListId() != wishListFragmentArgs.getWishListId() || this.arguments.containsKey("wishListTitle") != wishListFragmentArgs.arguments.containsKey("wishListTitle")) {
                return false;
            }
            // Titles match when both are null or are equal strings; shareLink is compared the same
            // way below.
            if (getWishListTitle() == null ? wishListFragmentArgs.getWishListTitle() != null : !getWishListTitle().equals(wishListFragmentArgs.getWishListTitle())) {
                return false;
            }
            if (this.arguments.containsKey("shareLink") != wishListFragmentArgs.arguments.containsKey("shareLink")) {
                return false;
            }
            if (getShareLink() == null ? wishListFragmentArgs.getShareLink() == null : getShareLink().equals(wishListFragmentArgs.getShareLink())) {
                return true;
            }
            return false;
        }
        return false;
    }
}
