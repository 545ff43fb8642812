/*
 * Holds the gallery screen's two arguments, product details and an image position, in a map, and
 * moves them to and from a Bundle. fromBundle requires non-null details and defaults the position
 * to 0. The Builder seeds the same default, so args built either way carry both keys. equals,
 * hashCode and toString all read through the getters.
 */
package app.product.gallery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public class ProductGalleryBottomSheetFragmentArgs implements NavArgs {
    /**
     * Keyed by "productDetails" and "imagePosition"; these keys must match the ones toBundle
     * writes and fromBundle reads.
     */
    public final HashMap values = new HashMap();

    /**
     * Leaves the map empty, so getImagePosition throws on an instance made this way, because there
     * is no entry to unbox.
     */
    public ProductGalleryBottomSheetFragmentArgs() {
    }

    public static ProductGalleryBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        ProductGalleryBottomSheetFragmentArgs productGalleryBottomSheetFragmentArgs = new ProductGalleryBottomSheetFragmentArgs();
        // The class loader is set before reading so the bundle can rebuild a ProductDetails of
        // this app's type.
        bundle.setClassLoader(ProductGalleryBottomSheetFragmentArgs.class.getClassLoader());
        // Missing details is an error with no default, and it is checked before anything else is
        // read.
        if (!bundle.containsKey("productDetails")) {
            throw new IllegalArgumentException("Required argument \"productDetails\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ProductDetails.class) || Serializable.class.isAssignableFrom(ProductDetails.class)) {
            ProductDetails productDetails = (ProductDetails) bundle.get("productDetails");
            // A key that is present but mapped to null is rejected below.
            if (productDetails != null) {
                productGalleryBottomSheetFragmentArgs.values.put("productDetails", productDetails);
                // Example: a bundle with details and no imagePosition yields position 0, while one
                // with imagePosition 3 yields 3.
                if (bundle.containsKey("imagePosition")) {
                    productGalleryBottomSheetFragmentArgs.values.put("imagePosition", Integer.valueOf(bundle.getInt("imagePosition")));
                } else {
                    productGalleryBottomSheetFragmentArgs.values.put("imagePosition", 0);
                }
                return productGalleryBottomSheetFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"productDetails\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ProductDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public int getImagePosition() {
        return ((Integer) this.values.get("imagePosition")).intValue();
    }

    public ProductDetails getProductDetails() {
        return (ProductDetails) this.values.get("productDetails");
    }

    /**
     * Equal only for the same class with the same key presence and equal values; details are
     * compared null-safely with equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ProductGalleryBottomSheetFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ProductGalleryBottomSheetFragmentArgs productGalleryBottomSheetFragmentArgs = (ProductGalleryBottomSheetFragmentArgs) obj;
        if (this.values.containsKey("productDetails") != productGalleryBottomSheetFragmentArgs.values.containsKey("productDetails")) {
            return false;
        }
        if (getProductDetails() == null ? productGalleryBottomSheetFragmentArgs.getProductDetails() == null : getProductDetails().equals(productGalleryBottomSheetFragmentArgs.getProductDetails())) {
            return this.values.containsKey("imagePosition") == productGalleryBottomSheetFragmentArgs.values.containsKey("imagePosition") && getImagePosition() == productGalleryBottomSheetFragmentArgs.getImagePosition();
        }
        return false;
    }

    public int hashCode() {
        // Example: null details and position 2 give (0 + 31) * 31 + 2 = 963. Equal args share
        // details and position, so they hash alike.
        return (((getProductDetails() != null ? getProductDetails().hashCode() : 0) + 31) * 31) + getImagePosition();
    }

    public String toString() {
        StringBuilder V = new StringBuilder("ProductGalleryBottomSheetFragmentArgs{productDetails=");
        V.append(getProductDetails());
        V.append(", imagePosition=");
        V.append(getImagePosition());
        V.append("}");
        return V.toString();
    }

    /**
     * Copies every entry of the given map. The getters assume
     * both keys are present.
     */
    public ProductGalleryBottomSheetFragmentArgs(HashMap map) {
        // The map is copied rather than kept, so later changes to a Builder's map do not reach
        // args already built.
        this.values.putAll(map);
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("productDetails")) {
            ProductDetails productDetails = (ProductDetails) this.values.get("productDetails");
            // A null value also takes the Parcelable branch, which casts without a type check and
            // stores null under the key.
            if (Parcelable.class.isAssignableFrom(ProductDetails.class) || productDetails == null) {
                bundle.putParcelable("productDetails", (Parcelable) Parcelable.class.cast(productDetails));
            } else if (Serializable.class.isAssignableFrom(ProductDetails.class)) {
                // Reached only for a non-null value when ProductDetails is Serializable but not
                // Parcelable.
                bundle.putSerializable("productDetails", (Serializable) Serializable.class.cast(productDetails));
            } else {
                throw new UnsupportedOperationException(ProductDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.values.containsKey("imagePosition")) {
            // Unboxed here, so a null position value would throw.
            bundle.putInt("imagePosition", ((Integer) this.values.get("imagePosition")).intValue());
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        /**
         * Every map handed to build() holds both keys, because the constructor puts them.
         */
        private final HashMap arguments = new HashMap();

        public Builder(ProductDetails productDetails) {
            this.arguments.put("productDetails", productDetails);
            // The default position 0 matches the one fromBundle uses when the key is absent.
            this.arguments.put("imagePosition", 0);
        }

        public Builder setImagePosition(int imagePosition) {
            this.arguments.put("imagePosition", imagePosition);
            // Returns this so calls can be chained before build().
            return this;
        }

        public ProductGalleryBottomSheetFragmentArgs build() {
            // Each build copies the map, so args built before and after a later setImagePosition
            // stay independent.
            return new ProductGalleryBottomSheetFragmentArgs(this.arguments);
        }
    }
}
