/*
 * Holds the navigation arguments of the product card screen in one untyped map: a required long
 * productId and an optional CatalogTree.TreeInfo categoryInfo. fromBundle reads and checks a
 * Bundle into the map, and toBundle writes the map back. The getters, equals, hashCode and
 * toString all read that same map. The constructors and Builder fill the map directly without
 * checks, so productId must be present before any getter, equals, hashCode or toString runs,
 * because its Long is unboxed there.
 */
package app.product.card;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;

import androidx.navigation.NavArgs;

public class ProductCardFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name: productId maps to a Long, and categoryInfo maps to a TreeInfo or
     * null. A missing key counts as different from a stored null in equals.
     */
    public final HashMap values = new HashMap();

    /**
     * Copies the caller's entries as they are, with no checks on keys or types.
     */
    public ProductCardFragmentArgs(HashMap arguments) {
        this.values.putAll(arguments);
    }

    public ProductCardFragmentArgs() {
    }

    public ProductCardFragmentArgs(long productId) {
        this.values.put("productId", productId);
    }

    public static ProductCardFragmentArgs fromBundle(Bundle bundle) {
        ProductCardFragmentArgs __result = new ProductCardFragmentArgs();
        // The class loader lets the bundle unmarshal a TreeInfo stored as Parcelable or
        // Serializable using the app's own classes.
        bundle.setClassLoader(ProductCardFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("productId")) {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        long productId = bundle.getLong("productId");
        __result.values.put("productId", Long.valueOf(productId));
        if (bundle.containsKey("categoryInfo")) {
            if (!Parcelable.class.isAssignableFrom(CatalogTree.TreeInfo.class)
                    && !Serializable.class.isAssignableFrom(CatalogTree.TreeInfo.class)) {
                throw new UnsupportedOperationException(CatalogTree.TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            CatalogTree.TreeInfo categoryInfo = (CatalogTree.TreeInfo) bundle.get("categoryInfo");
            __result.values.put("categoryInfo", categoryInfo);
        } else {
            // A missing categoryInfo is stored as an explicit null, so args read from a bundle
            // always hold both keys and compare equal to ones built with a null categoryInfo.
            __result.values.put("categoryInfo", null);
        }
        return __result;
    }

    public CatalogTree.TreeInfo getCategoryInfo() {
        return (CatalogTree.TreeInfo) this.values.get("categoryInfo");
    }

    public long getProductId() {
        return ((Long) this.values.get("productId")).longValue();
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.values.containsKey("productId")) {
            __result.putLong("productId", ((Long) this.values.get("productId")).longValue());
        }
        if (this.values.containsKey("categoryInfo")) {
            CatalogTree.TreeInfo categoryInfo = (CatalogTree.TreeInfo) this.values.get("categoryInfo");
            // A null value takes this branch whatever the class is, so it is written as a null
            // Parcelable entry.
            if (Parcelable.class.isAssignableFrom(CatalogTree.TreeInfo.class) || categoryInfo == null) {
                __result.putParcelable("categoryInfo", (Parcelable) Parcelable.class.cast(categoryInfo));
            } else if (Serializable.class.isAssignableFrom(CatalogTree.TreeInfo.class)) {
                __result.putSerializable("categoryInfo", (Serializable) Serializable.class.cast(categoryInfo));
            } else {
                throw new UnsupportedOperationException(CatalogTree.TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A null entry is written even when the key is missing, so fromBundle on the result
            // finds categoryInfo and stores null.
            __result.putSerializable("categoryInfo", null);
        }
        return __result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || ProductCardFragmentArgs.class != object.getClass()) {
            return false;
        }
        ProductCardFragmentArgs that = (ProductCardFragmentArgs) object;
        if (this.values.containsKey("productId") != that.values.containsKey("productId") || getProductId() != that.getProductId() || this.values.containsKey("categoryInfo") != that.values.containsKey("categoryInfo")) {
            return false;
        }
        return getCategoryInfo() == null ? that.getCategoryInfo() == null : getCategoryInfo().equals(that.getCategoryInfo());
    }

    public int hashCode() {
        // Mixes productId the same way as Long.hashCode, then applies the 31-multiplier scheme;
        // for example, productId 5 with a null categoryInfo gives (5 + 31) * 31 + 0 = 1116.
        return ((((int) (getProductId() ^ (getProductId() >>> 32))) + 31) * 31) + (getCategoryInfo() != null ? getCategoryInfo().hashCode() : 0);
    }

    public String toString() {
        return new StringBuilder("ProductCardFragmentArgs{productId=").append(getProductId()).append(", categoryInfo=").append(getCategoryInfo())
                .append("}").toString();
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(long productId) {
            this.arguments.put("productId", productId);
        }

        /**
         * categoryInfo may be null, and it is still stored as a present key.
         */
        public Builder(long productId, CatalogTree.TreeInfo categoryInfo) {
            this.arguments.put("productId", productId);
            this.arguments.put("categoryInfo", categoryInfo);
        }

        public ProductCardFragmentArgs build() {
            // The constructor copies the entries, so each built instance is detached from this
            // builder's map.
            return new ProductCardFragmentArgs(this.arguments);
        }
    }
}
