/*
 * Carries one required long product id for a screen, stored boxed in a map under "productId".
 * fromBundle rejects a Bundle without that key, and toBundle writes the id back. The Builder
 * copies its map into a new instance through the map constructor. equals, hashCode and toString
 * read the id through getProductId, which expects the entry to exist.
 */
package app.gbp.notavailable;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import util.text.builder.support.LayoutContainerInflater;

public class NotAvailableArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Copies the entries, so later changes to the given map, such as a Builder's, are not seen by
     * this instance.
     */
    public NotAvailableArgs(HashMap map) {
        this.arguments = new HashMap();
        this.arguments.putAll(map);
    }

    public NotAvailableArgs() {
        this.arguments = new HashMap();
    }

    public static NotAvailableArgs fromBundle(Bundle bundle) {
        NotAvailableArgs notAvailableArgs = new NotAvailableArgs();
        if (!LayoutContainerInflater.containsArgument(NotAvailableArgs.class, bundle, "productId")) {
            // No default exists for the id, so a missing key ends here with
            // IllegalArgumentException.
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("productId");
        // Boxed with Long.valueOf so getProductId's cast to Long holds.
        notAvailableArgs.arguments.put("productId", Long.valueOf(j));
        return notAvailableArgs;
    }

    public long getProductId() {
        // Throws NullPointerException when the map has no entry, as for an instance from the
        // no-arg constructor that was never filled.
        return ((Long) this.arguments.get("productId")).longValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NotAvailableArgs.class != obj.getClass()) {
            return false;
        }
        NotAvailableArgs notAvailableArgs = (NotAvailableArgs) obj;
        // Presence is compared first, so a one-sided missing key returns false before any
        // unboxing.
        return this.arguments.containsKey("productId") == notAvailableArgs.arguments.containsKey("productId") && getProductId() == notAvailableArgs.getProductId();
    }

    public int hashCode() {
        long j = getProductId();
        // Same fold as Long.hashCode, plus 31: id 7 gives 7 + 31 = 38.
        return 31 + ((int) (j ^ (j >>> 32)));
    }

    public String toString() {
        // The printed label is not the class name, so text built from this shows
        // "GbpNotAvailableBottomSheetFragmentArgs".
        StringBuilder V = LayoutContainerInflater.newBuilder("GbpNotAvailableBottomSheetFragmentArgs{productId=");
        V.append(getProductId());
        V.append("}");
        return V.toString();
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("productId")) {
            bundle.putLong("productId", ((Long) this.arguments.get("productId")).longValue());
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(long productId) {
            // Autoboxed to Long, matching the cast in getProductId.
            this.arguments.put("productId", productId);
        }

        public NotAvailableArgs build() {
            return new NotAvailableArgs(this.arguments);
        }
    }
}
