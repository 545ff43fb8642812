/*
 * Carries the required long product id for the price-request screen, boxed in a map under
 * "productId". fromBundle builds an instance from a Bundle and throws when the key is missing.
 * toBundle writes the id back, and the Builder fills a map that the map constructor copies.
 * equals, hashCode and toString depend on getProductId, so they need the entry to be present.
 */
package app.gbp.request;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

import util.text.builder.support.LayoutContainerInflater;

public class RequestFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Copies the entries rather than keeping the given map, so the Builder's map and this instance
     * stay independent.
     */
    public RequestFragmentArgs(HashMap map) {
        this.arguments = new HashMap();
        this.arguments.putAll(map);
    }

    public RequestFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static RequestFragmentArgs fromBundle(Bundle bundle) {
        RequestFragmentArgs requestFragmentArgs = new RequestFragmentArgs();
        // With no android:defaultValue for the id, a missing key cannot be filled in, so this
        // throws IllegalArgumentException.
        if (!LayoutContainerInflater.containsArgument(RequestFragmentArgs.class, bundle, "productId")) {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        long j = bundle.getLong("productId");
        // Stored as a Long, the type getProductId and toBundle cast to.
        requestFragmentArgs.arguments.put("productId", Long.valueOf(j));
        return requestFragmentArgs;
    }

    public long getProductId() {
        // Unboxing needs the entry: an instance from the no-arg constructor with nothing put in
        // throws NullPointerException.
        return ((Long) this.arguments.get("productId")).longValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RequestFragmentArgs.class != obj.getClass()) {
            return false;
        }
        RequestFragmentArgs requestFragmentArgs = (RequestFragmentArgs) obj;
        // Comparing key presence first lets a one-sided missing key return false without unboxing.
        return this.arguments.containsKey("productId") == requestFragmentArgs.arguments.containsKey("productId") && getProductId() == requestFragmentArgs.getProductId();
    }

    public int hashCode() {
        long j = getProductId();
        // Xors the two 32-bit halves of the id and adds 31. For id 1 the result is 32; for id -1
        // both halves are all ones, the xor is 0, and the result is 31.
        return 31 + ((int) (j ^ (j >>> 32)));
    }

    public String toString() {
        // The printed label uses a "Gbp" prefix that the class name lacks.
        StringBuilder V = LayoutContainerInflater.newBuilder("GbpRequestFragmentArgs{productId=");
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

        public RequestFragmentArgs build() {
            return new RequestFragmentArgs(this.arguments);
        }
    }
}
