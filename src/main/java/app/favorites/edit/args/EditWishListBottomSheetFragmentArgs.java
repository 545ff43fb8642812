/*
 * Holds the navigation arguments for the wish-list edit sheet in a string-keyed map and moves them
 * to and from an Android Bundle. fromBundle stores all three keys and uses defaults for any that
 * are absent. The constructors and Builder store only the keys they are given. For absent keys the
 * number getters and toBundle supply the same defaults as fromBundle, so both paths yield the same
 * id and sku. equals also compares which keys are present, so two instances with equal values can
 * still be unequal.
 */
package app.favorites.edit.args;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditWishListBottomSheetFragmentArgs implements NavArgs {
    /**
     * Keys are "wishListId", "wishListTitle" and "sku", holding a boxed Long, a String and a boxed
     * Long; the field is public, so entries can be changed from outside the class.
     */
    public final HashMap arguments;

    public EditWishListBottomSheetFragmentArgs() {
        this.arguments = new HashMap();
    }

    public EditWishListBottomSheetFragmentArgs(long sku) {
        this.arguments = new HashMap();
        this.arguments.put("sku", sku);
    }

    /**
     * putAll copies the Builder's entries, so later changes to that Builder do not reach this
     * instance.
     */
    private EditWishListBottomSheetFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public static EditWishListBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        EditWishListBottomSheetFragmentArgs __result = new EditWishListBottomSheetFragmentArgs();
        // The class loader is set before any read, so unparcelling the Bundle can resolve the
        // app's classes.
        bundle.setClassLoader(EditWishListBottomSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("wishListId")) {
            long wishListId = bundle.getLong("wishListId");
            __result.arguments.put("wishListId", wishListId);
        } else {
            __result.arguments.put("wishListId", 0L);
        }

        if (bundle.containsKey("wishListTitle")) {
            String wishListTitle;
            wishListTitle = bundle.getString("wishListTitle");
            // A key that is present but holds a null string is rejected, whereas an absent key
            // gets the default below.
            if (wishListTitle != null) {
                __result.arguments.put("wishListTitle", wishListTitle);
            } else {
                throw new IllegalArgumentException("Argument \"wishListTitle\" is marked as non-null but was passed a null value.");
            }
        } else {
            __result.arguments.put("wishListTitle", "\"");
        }

        if (bundle.containsKey("sku")) {
            long sku = bundle.getLong("sku");
            __result.arguments.put("sku", sku);
        } else {
            __result.arguments.put("sku", 0L);
        }

        return __result;
    }

    /**
     * Falls back to 0 when the key is absent, for example after new Builder(42L).build();
     * fromBundle and toBundle use the same default.
     */
    public long getWishListId() {
        if (!this.arguments.containsKey("wishListId")) {
            return 0L;
        }
        return (long) this.arguments.get("wishListId");
    }

    /**
     * Unlike the number getters, this has no default: it returns null when the key is absent, as
     * after new Builder(42L).build(), even though toBundle writes the fixed default title in that
     * case.
     */
    public String getWishListTitle() {
        return (String) this.arguments.get("wishListTitle");
    }

    public long getSku() {
        if (!this.arguments.containsKey("sku")) {
            return 0L;
        }
        return (long) this.arguments.get("sku");
    }


    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Each absent key is written with the default fromBundle uses, so fromBundle(toBundle())
        // reproduces the same getter values, with the title filled in.
        if (arguments.containsKey("wishListId")) {
            long wishListId = (long) arguments.get("wishListId");
            __result.putLong("wishListId", wishListId);
        } else {
            __result.putLong("wishListId", 0L);
        }
        if (arguments.containsKey("wishListTitle")) {
            String wishListTitle = (String) arguments.get("wishListTitle");
            __result.putString("wishListTitle", wishListTitle);
        } else {
            __result.putString("wishListTitle", "\"");
        }
        if (arguments.containsKey("sku")) {
            long sku = (long) arguments.get("sku");
            __result.putLong("sku", sku);
        } else {
            __result.putLong("sku", 0L);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || EditWishListBottomSheetFragmentArgs.class != object.getClass()) {
            return false;
        }
        EditWishListBottomSheetFragmentArgs that = (EditWishListBottomSheetFragmentArgs) object;
        // Key presence is compared before values. An instance from new Builder(7L).build() and one
        // from fromBundle of a Bundle holding only sku 7 have equal id and sku, yet they are
        // unequal here, because fromBundle also stores the default id and title.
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
        if (arguments.containsKey("sku") != that.arguments.containsKey("sku")) {
            return false;
        }
        if (getSku() != that.getSku()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds each 64-bit value into 32 bits by XORing its two halves: wishListId 5 contributes
        // 5, and 1L << 32 contributes 1.
        result = 31 * result + (int) (getWishListId() ^ (getWishListId() >>> 32));
        result = 31 * result + (getWishListTitle() != null ? getWishListTitle().hashCode() : 0);
        result = 31 * result + (int) (getSku() ^ (getSku() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "EditWishListBottomSheetFragmentArgs{"
                + "wishListId=" + getWishListId()
                + ", wishListTitle=" + getWishListTitle()
                + ", sku=" + getSku()
                + "}";
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(long sku) {
            this.arguments.put("sku", sku);
        }

        /**
         * Sets the id and title but leaves sku absent, so getSku returns 0; the title is stored
         * without a null check.
         */
        public Builder(long wishListId, String wishListTitle) {
            this.arguments.put("wishListId", wishListId);
            this.arguments.put("wishListTitle", wishListTitle);
        }

        public EditWishListBottomSheetFragmentArgs build() {
            return new EditWishListBottomSheetFragmentArgs(this.arguments);
        }
    }
}
