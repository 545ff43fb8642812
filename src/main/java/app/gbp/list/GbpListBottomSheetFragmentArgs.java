/*
 * Carries one required navigation argument for a bottom-sheet screen: a long product id, kept
 * boxed in a map under the key "productId". fromBundle reads the id from a Bundle and throws if it
 * is absent. toBundle writes it back out, and the Builder copies its own map into a new instance
 * through the map constructor. equals, hashCode and toString all read the id through getProductId,
 * so each of them needs the entry to be present.
 */
package app.gbp.list;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import util.text.builder.support.LayoutContainerInflater;

public class GbpListBottomSheetFragmentArgs implements NavArgs {
    /**
     * Maps argument names to values. productId is stored as a Long, which is the type getProductId
     * casts to.
     */
    public final HashMap arguments;

    /**
     * Copies the entries into a fresh map, so later changes to the caller's map are not seen.
     */
    public GbpListBottomSheetFragmentArgs(HashMap map) {
        this.arguments = new HashMap();
        this.arguments.putAll(map);
    }

    public GbpListBottomSheetFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static GbpListBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        GbpListBottomSheetFragmentArgs gbpListBottomSheetFragmentArgs = new GbpListBottomSheetFragmentArgs();
        // The argument has no default, so a Bundle without the key is rejected with
        // IllegalArgumentException instead of producing an instance with an empty map.
        if (!LayoutContainerInflater.containsArgument(GbpListBottomSheetFragmentArgs.class, bundle, "productId")) {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("productId");
        // The value is boxed with Long.valueOf so the later cast to Long in getProductId holds.
        gbpListBottomSheetFragmentArgs.arguments.put("productId", Long.valueOf(j));
        return gbpListBottomSheetFragmentArgs;
    }

    public long getProductId() {
        // Unboxes the stored Long. An instance made by the no-arg constructor and never filled has
        // no entry, so this throws NullPointerException.
        return ((Long) this.arguments.get("productId")).longValue();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("productId")) {
            bundle.putLong("productId", ((Long) this.arguments.get("productId")).longValue());
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || GbpListBottomSheetFragmentArgs.class != obj.getClass()) {
            return false;
        }
        GbpListBottomSheetFragmentArgs gbpListBottomSheetFragmentArgs = (GbpListBottomSheetFragmentArgs) obj;
        // Key presence is compared first. When exactly one side holds the key, the && stops before
        // getProductId would unbox a missing value.
        return this.arguments.containsKey("productId") == gbpListBottomSheetFragmentArgs.arguments.containsKey("productId") && getProductId() == gbpListBottomSheetFragmentArgs.getProductId();
    }

    public int hashCode() {
        long j = getProductId();
        // Folds the 64-bit id into an int by xoring its high and low halves, then adds 31. For id
        // 5 the fold is 5, giving 36. For id 4294967296 (high half 1, low half 0) the fold is 1,
        // giving 32.
        return 31 + ((int) (j ^ (j >>> 32)));
    }

    public String toString() {
        StringBuilder V = LayoutContainerInflater.newBuilder("GbpListBottomSheetFragmentArgs{productId=");
        V.append(getProductId());
        V.append("}");
        return V.toString();
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(long productId) {
            // The long is autoboxed to Long here, matching the cast in getProductId.
            this.arguments.put("productId", productId);
        }

        public GbpListBottomSheetFragmentArgs build() {
            return new GbpListBottomSheetFragmentArgs(this.arguments);
        }
    }
}
