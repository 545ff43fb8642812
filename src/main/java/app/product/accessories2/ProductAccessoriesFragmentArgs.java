/*
 * Carries the navigation arguments of the accessories screen, a single required long productId, in
 * a raw HashMap. fromBundle reads and validates it from a Bundle, and toBundle writes it back.
 * Builder collects it in the other direction. equals, hashCode and toString all read it through
 * getProductId.
 */
package app.product.accessories2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductAccessoriesFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public ProductAccessoriesFragmentArgs() {
    }

    /**
     * Copies the given map, so later changes to the caller's map do not reach this instance.
     */
    public ProductAccessoriesFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static ProductAccessoriesFragmentArgs fromBundle(Bundle bundle) {
        ProductAccessoriesFragmentArgs returnValue = new ProductAccessoriesFragmentArgs();
        bundle.setClassLoader(ProductAccessoriesFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException; there is no fallback value such as 0.
        if (bundle.containsKey("productId")) {
            long productId;
            productId = bundle.getLong("productId");
            returnValue.arguments.put("productId", Long.valueOf(productId));
        } else {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }

    public long getProductId() {
        // Unboxes the stored Long, so the key must be present; fromBundle and Builder both put it.
        return ((Long) this.arguments.get("productId")).longValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && ProductAccessoriesFragmentArgs.class == object.getClass()) {
                ProductAccessoriesFragmentArgs that = (ProductAccessoriesFragmentArgs) object;
                // Equal when both instances agree on whether the key is present and the ids match.
                return this.arguments.containsKey("productId") == that.arguments.containsKey("productId") &&
                        getProductId() == that.getProductId();
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves. For productId 5 the
        // high half is 0, giving 31 * 1 + 5 = 36.
        result = 31 * result + (int) (getProductId() ^ (getProductId() >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "ProductAccessoriesFragmentArgs{"
                + "productId=" + getProductId()
                + "}";
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The key is skipped when absent, so a default-constructed instance yields an empty
        // Bundle, which fromBundle would reject.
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
            // The long is autoboxed to Long, the type getProductId casts back to.
            this.arguments.put("productId", productId);
        }

        public ProductAccessoriesFragmentArgs build() {
            return new ProductAccessoriesFragmentArgs(this.arguments);
        }
    }
}
