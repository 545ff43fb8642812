/*
 * Holds the navigation arguments of the product services screen: a single required long productId,
 * kept as a boxed Long under the key "productId" in a raw map. fromBundle fills the map from a
 * Bundle and rejects a missing key. toBundle writes the key back, and Builder produces an instance
 * with the id already set. getProductId, equals, hashCode and toString all read the id through the
 * map.
 */
package ru.pelvelor.eldo.presentation.product.services2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProductServicesFragmentArgs implements NavArgs {
    /**
     * The map is public and mutable, and its only key is "productId" with a Long value.
     */
    public final HashMap arguments = new HashMap();

    public ProductServicesFragmentArgs() {
    }

    public ProductServicesFragmentArgs(HashMap hashMap) {
        // The entries are copied into this instance's own map, so later puts on the source map do
        // not reach it.
        this.arguments.putAll(hashMap);
    }

    public static ProductServicesFragmentArgs fromBundle(Bundle bundle0) {
        ProductServicesFragmentArgs productServicesFragmentArgs0 = new ProductServicesFragmentArgs();
        // The Bundle's class loader is set before any value is read from it.
        bundle0.setClassLoader(ProductServicesFragmentArgs.class.getClassLoader());
        // The argument has no default value, so a Bundle without the key fails fast instead of
        // yielding 0.
        if(!bundle0.containsKey("productId")) {
            throw new IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue");
        }
        productServicesFragmentArgs0.arguments.put("productId", bundle0.getLong("productId"));
        return productServicesFragmentArgs0;
    }

    public long getProductId() {
        // On an instance built with the no-argument constructor the map is empty, so this unboxing
        // throws NullPointerException; equals, hashCode and toString all go through it.
        return (long)(((Long)this.arguments.get("productId")));
    }

    @Override
    public boolean equals(Object object0) {
        if(this == object0) {
            return true;
        }
        if(object0 != null && ProductServicesFragmentArgs.class == object0.getClass()) {
            ProductServicesFragmentArgs productServicesFragmentArgs0 = (ProductServicesFragmentArgs)object0;
            // Two instances differ if only one of them holds the key; otherwise they are compared
            // by id value.
            if(this.arguments.containsKey("productId") != productServicesFragmentArgs0.arguments.containsKey("productId")) {
                return false;
            }
            return this.getProductId() == productServicesFragmentArgs0.getProductId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Shift binds tighter than XOR, so the high 32 bits are folded into the low 32 bits before
        // the cast and the added 31. For example, id 5 gives 5+31 = 36, and id 4294967297 (2^32+1)
        // gives (2^32+1)^1 = 2^32, which casts to 0, so the hash is 31.
        return (int)(this.getProductId() ^ this.getProductId() >>> 0x20) + 0x1F;
    }

    @Override
    public String toString() {
        return "ProductServicesFragmentArgs{productId=" + this.getProductId() + "}";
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
            // The long is boxed to Long, which is the type getProductId and toBundle cast the
            // value back to.
            this.arguments.put("productId", productId);
        }

        public ProductServicesFragmentArgs build() {
            // The builder's map is copied by the constructor, so reusing the builder does not
            // change instances already built.
            return new ProductServicesFragmentArgs(this.arguments);
        }
    }
}
