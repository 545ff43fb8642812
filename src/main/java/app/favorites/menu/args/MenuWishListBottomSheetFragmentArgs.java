/*
 * Holds the navigation arguments for the wish-list menu sheet (an id, a title and a share link) in
 * a string-keyed map and moves them to and from an Android Bundle. Every key is required:
 * fromBundle throws IllegalArgumentException when a key is missing or a string is null, and the
 * getters supply no defaults. fromBundle and the Builder both store all three keys, and toBundle
 * writes back whichever keys are present.
 */
package app.favorites.menu.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MenuWishListBottomSheetFragmentArgs implements NavArgs {
    /**
     * Keys are "wishListId", "wishListTitle" and "shareLink", holding a boxed Long and two
     * Strings.
     */
    public final HashMap arguments;

    /**
     * Leaves the map empty for fromBundle to fill; on an instance left empty, getWishListId throws
     * because it unboxes a null.
     */
    public MenuWishListBottomSheetFragmentArgs() {
        this.arguments = new HashMap();
    }

    private MenuWishListBottomSheetFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static MenuWishListBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        MenuWishListBottomSheetFragmentArgs __result = new MenuWishListBottomSheetFragmentArgs();
        // The class loader is set before any read, so unparcelling the Bundle can resolve the
        // app's classes.
        bundle.setClassLoader(MenuWishListBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("wishListId")) {
            long wishListId = bundle.getLong("wishListId");
            __result.arguments.put("wishListId", wishListId);
        } else {
            // Keys are checked in order id, title, share link, so a Bundle missing both the id and
            // the title reports the id.
            throw new IllegalArgumentException("Required argument \"wishListId\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("wishListTitle")) {
            String wishListTitle;
            wishListTitle = bundle.getString("wishListTitle");
            if (wishListTitle != null) {
                __result.arguments.put("wishListTitle", wishListTitle);
            } else {
                // A present key with a null string fails just as a missing key does, but with a
                // different message.
                throw new IllegalArgumentException("Argument \"wishListTitle\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"wishListTitle\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("shareLink")) {
            String shareLink;
            shareLink = bundle.getString("shareLink");
            if (shareLink != null) {
                __result.arguments.put("shareLink", shareLink);
            } else {
                throw new IllegalArgumentException("Argument \"shareLink\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"shareLink\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    public long getWishListId() {
        // The unboxing cast throws NullPointerException when the key is absent, so this getter
        // relies on instances built by fromBundle or the Builder.
        return (long) this.arguments.get("wishListId");
    }

    public String getWishListTitle() {
        return (String) this.arguments.get("wishListTitle");
    }

    public String getShareLink() {
        return (String) this.arguments.get("shareLink");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || MenuWishListBottomSheetFragmentArgs.class != object.getClass()) {
            return false;
        }
        MenuWishListBottomSheetFragmentArgs that = (MenuWishListBottomSheetFragmentArgs) object;
        // Key presence is checked first, so an empty instance and a filled one compare unequal
        // without any getter being called.
        if (arguments.containsKey("wishListId") != that.arguments.containsKey("wishListId")) {
            return false;
        }
        if (getWishListId() != that.getWishListId()) {
            return false;
        }
        if (arguments.containsKey("wishListTitle") != that.arguments.containsKey("wishListTitle")) {
            return false;
        }
        if (getWishListTitle() != null ? !getWishListTitle().equals(that.getWishListTitle()) : that.getWishListTitle() != null) {
            return false;
        }
        if (arguments.containsKey("shareLink") != that.arguments.containsKey("shareLink")) {
            return false;
        }
        if (getShareLink() != null ? !getShareLink().equals(that.getShareLink()) : that.getShareLink() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the long id into 32 bits by XORing its two halves; with id 5 and both strings
        // null, the hash is (31 * 1 + 5) * 31 * 31 = 34596.
        result = 31 * result + (int) (getWishListId() ^ (getWishListId() >>> 32));
        result = 31 * result + (getWishListTitle() != null ? getWishListTitle().hashCode() : 0);
        result = 31 * result + (getShareLink() != null ? getShareLink().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MenuWishListBottomSheetFragmentArgs{"
                + "wishListId=" + getWishListId()
                + ", wishListTitle=" + getWishListTitle()
                + ", shareLink=" + getShareLink()
                + "}";
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // For an empty instance this gives an empty Bundle, which fromBundle rejects; a filled
        // instance round-trips to the same values.
        if (this.arguments.containsKey("wishListId")) {
            bundle.putLong("wishListId", ((Long) this.arguments.get("wishListId")).longValue());
        }
        if (this.arguments.containsKey("wishListTitle")) {
            bundle.putString("wishListTitle", (String) this.arguments.get("wishListTitle"));
        }
        if (this.arguments.containsKey("shareLink")) {
            bundle.putString("shareLink", (String) this.arguments.get("shareLink"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * All three keys are always set, so every getter on the built instance succeeds; the two
         * strings are stored without null checks.
         */
        public Builder(long wishListId, String wishListTitle, String shareLink) {
            this.arguments.put("wishListId", wishListId);
            this.arguments.put("wishListTitle", wishListTitle);
            this.arguments.put("shareLink", shareLink);
        }

        public MenuWishListBottomSheetFragmentArgs build() {
            // The private constructor copies this map, so one Builder can produce several
            // independent instances.
            return new MenuWishListBottomSheetFragmentArgs(this.arguments);
        }
    }
}
