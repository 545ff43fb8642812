/*
 * Carries the one navigation argument of the product properties screen, a ProductDetails stored
 * under the key "productDetails" in a HashMap. fromBundle reads it from a Bundle and rejects a
 * missing or null value. Builder stores it for callers that open the screen. toBundle writes it
 * back under the same key, so the two paths round-trip. equals, hashCode and toString all read the
 * value through getProductDetails.
 */
package product.properties;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public class ProductPropertiesFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Copies the given map rather than keeping it, so later puts on a Builder do not change args
     * that were already built.
     */
    public ProductPropertiesFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public ProductPropertiesFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Runs three checks in order: the key is present, ProductDetails implements Parcelable or
     * Serializable, and the value is non-null. Each failed check throws, so a returned instance
     * always holds a non-null ProductDetails. The class loader is set first so the Bundle can
     * rebuild the ProductDetails object when it reads it.
     */
    public static ProductPropertiesFragmentArgs fromBundle(Bundle bundle) {
        ProductPropertiesFragmentArgs productPropertiesFragmentArgs = new ProductPropertiesFragmentArgs();
        bundle.setClassLoader(ProductPropertiesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productDetails")) {
            if (Parcelable.class.isAssignableFrom(ProductDetails.class) || Serializable.class.isAssignableFrom(ProductDetails.class)) {
                ProductDetails productDetails = (ProductDetails) bundle.get("productDetails");
                if (productDetails != null) {
                    productPropertiesFragmentArgs.arguments.put("productDetails", productDetails);
                    return productPropertiesFragmentArgs;
                } else {
                    throw new IllegalArgumentException("Argument \"productDetails\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(new StringBuilder().append(ProductDetails.class.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
            }
        } else {
            throw new IllegalArgumentException("Required argument \"productDetails\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Returns null when the key was never put, as with the no-argument constructor.
     */
    public ProductDetails getProductDetails() {
        return (ProductDetails) this.arguments.get("productDetails");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ProductPropertiesFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ProductPropertiesFragmentArgs productPropertiesFragmentArgs = (ProductPropertiesFragmentArgs) obj;
        // Key presence is compared first, so an instance without the key and one mapping it to
        // null stay unequal. The values are then compared with ProductDetails.equals.
        if (this.arguments.containsKey("productDetails") != productPropertiesFragmentArgs.arguments.containsKey("productDetails")) {
            return false;
        }
        return getProductDetails() != null ? getProductDetails().equals(productPropertiesFragmentArgs.getProductDetails()) : productPropertiesFragmentArgs.getProductDetails() == null;
    }

    public int hashCode() {
        // Example: a null ProductDetails gives 31; otherwise the result is 31 plus its hash.
        return 31 + (getProductDetails() != null ? getProductDetails().hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProductPropertiesFragmentArgs{productDetails=");
        sb.append(getProductDetails());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("productDetails")) {
            ProductDetails productDetails = (ProductDetails) this.arguments.get("productDetails");
            // A null value takes the Parcelable branch whatever the class implements, so the key
            // is still written, holding null.
            if (Parcelable.class.isAssignableFrom(ProductDetails.class) || productDetails == null) {
                bundle.putParcelable("productDetails", (Parcelable) Parcelable.class.cast(productDetails));
            } else if (Serializable.class.isAssignableFrom(ProductDetails.class)) {
                bundle.putSerializable("productDetails", (Serializable) Serializable.class.cast(productDetails));
            } else {
                throw new UnsupportedOperationException(ProductDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * The Builder does not check productDetails for null; only fromBundle rejects a null
         * value.
         */
        public Builder(ProductDetails productDetails) {
            this.arguments.put("productDetails", productDetails);
        }

        public ProductPropertiesFragmentArgs build() {
            return new ProductPropertiesFragmentArgs(this.arguments);
        }
    }
}
