/*
 * Holds the navigation arguments for the product chooser screen: one required, non-null
 * ProductForUtilization array under the key products. Builder rejects a null array. fromBundle
 * rejects a missing or null entry and copies the bundle's Parcelable array into a typed array.
 * toBundle writes the array back as a Parcelable array. equals and hashCode use the array's
 * contents rather than its reference.
 */
package app.utilization.products;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

import ru.pelvelor.eldo.presentation.utilization.productchooser.ProductForUtilization;

public class UtilizationProductChooserFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Copies the map's entries, but the array inside is the same reference the Builder held.
     */
    UtilizationProductChooserFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public UtilizationProductChooserFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static UtilizationProductChooserFragmentArgs fromBundle(Bundle bundle) {
        UtilizationProductChooserFragmentArgs utilizationProductChooserFragmentArgs = new UtilizationProductChooserFragmentArgs();
        bundle.setClassLoader(UtilizationProductChooserFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("products")) {
            // Bundle returns this as a Parcelable[], which can't be cast to
            // ProductForUtilization[], so the elements are copied into a typed array below.
            Parcelable[] parcelableArray = bundle.getParcelableArray("products");
            ProductForUtilization[] productForUtilizationArr = null;
            if (parcelableArray != null) {
                productForUtilizationArr = new ProductForUtilization[parcelableArray.length];
                // Throws an ArrayStoreException if any element is not a ProductForUtilization;
                // null elements are copied unchanged.
                System.arraycopy(parcelableArray, 0, productForUtilizationArr, 0, parcelableArray.length);
            }
            // This is null when the key was present but held null or a value that is not a
            // Parcelable array.
            if (productForUtilizationArr != null) {
                utilizationProductChooserFragmentArgs.arguments.put("products", productForUtilizationArr);
            } else {
                throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue");
        }
        return utilizationProductChooserFragmentArgs;
    }

    public ProductForUtilization[] getProducts() {
        return (ProductForUtilization[]) this.arguments.get("products");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UtilizationProductChooserFragmentArgs utilizationProductChooserFragmentArgs = (UtilizationProductChooserFragmentArgs) obj;
        if (this.arguments.containsKey("products") != utilizationProductChooserFragmentArgs.arguments.containsKey("products")) {
            return false;
        }
        if (getProducts() != null) {
            // Compares element by element with equals, so separate arrays of equal products match.
            if (!Arrays.equals(getProducts(), utilizationProductChooserFragmentArgs.getProducts())) {
                return false;
            }
            return true;
        } else if (utilizationProductChooserFragmentArgs.getProducts() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Arrays.hashCode gives 0 for null, so a missing array hashes to 31. For example, an empty
        // array hashes to 1, giving 32.
        return Arrays.hashCode(getProducts()) + 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UtilizationProductChooserFragmentArgs{products=");
        // Appending an array adds its type-and-identity string, not its elements.
        builder.append(getProducts());
        builder.append("}");
        return builder.toString();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("products")) {
            bundle.putParcelableArray("products", (ProductForUtilization[]) this.arguments.get("products"));
        }
        return bundle;
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Stores the caller's array reference without copying it, so later changes to that array
         * appear in the built arguments.
         */
        public Builder(ProductForUtilization[] products) {
            if (products == null) {
                throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("products", products);
        }

        public UtilizationProductChooserFragmentArgs build() {
            return new UtilizationProductChooserFragmentArgs(this.arguments);
        }
    }
}
