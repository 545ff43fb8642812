/*
 * Holds the navigation arguments for the utilization categories screen: one required, non-null
 * ProductForUtilization under the key productForUtilization. Values come in through Builder, which
 * rejects null, or through fromBundle, which rejects a missing or null entry. toBundle writes the
 * value back as a Parcelable. The package-private constructor copies the given map, so the built
 * instance does not share the Builder's map.
 */
package app.utilization.categories;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.presentation.utilization.productchooser.ProductForUtilization;

public class UtilizationCategoriesFragmentArgs implements NavArgs {
    /**
     * Maps argument names to values; the only key ever used is productForUtilization.
     */
    public final HashMap arguments;

    UtilizationCategoriesFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Starts with an empty map; fromBundle fills it after checking the bundle.
     */
    public UtilizationCategoriesFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static UtilizationCategoriesFragmentArgs fromBundle(Bundle bundle) {
        UtilizationCategoriesFragmentArgs utilizationCategoriesFragmentArgs = new UtilizationCategoriesFragmentArgs();
        // Sets the class loader so the bundle can unparcel ProductForUtilization.
        bundle.setClassLoader(UtilizationCategoriesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("productForUtilization")) {
            // This tests the class, not the value, so the result is the same on every call. The
            // exception fires only if ProductForUtilization is neither Parcelable nor
            // Serializable.
            if (Parcelable.class.isAssignableFrom(ProductForUtilization.class) || Serializable.class.isAssignableFrom(ProductForUtilization.class)) {
                // A stored value of another type throws a ClassCastException here.
                ProductForUtilization productForUtilization = (ProductForUtilization) bundle.get("productForUtilization");
                if (productForUtilization != null) {
                    utilizationCategoriesFragmentArgs.arguments.put("productForUtilization", productForUtilization);
                } else {
                    throw new IllegalArgumentException("Argument \"productForUtilization\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ProductForUtilization.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"productForUtilization\" is missing and does not have an android:defaultValue");
        }
        return utilizationCategoriesFragmentArgs;
    }

    public ProductForUtilization getProductForUtilization() {
        return (ProductForUtilization) this.arguments.get("productForUtilization");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UtilizationCategoriesFragmentArgs utilizationCategoriesFragmentArgs = (UtilizationCategoriesFragmentArgs) obj;
        // Two instances differ if only one holds the key, even when both getters return null.
        if (this.arguments.containsKey("productForUtilization") != utilizationCategoriesFragmentArgs.arguments.containsKey("productForUtilization")) {
            return false;
        }
        if (getProductForUtilization() != null) {
            if (!getProductForUtilization().equals(utilizationCategoriesFragmentArgs.getProductForUtilization())) {
                return false;
            }
            return true;
        } else if (utilizationCategoriesFragmentArgs.getProductForUtilization() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // A null product gives 31; otherwise the result is 31 plus the product's hash.
        return 31 + (getProductForUtilization() != null ? getProductForUtilization().hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("UtilizationCategoriesFragmentArgs{productForUtilization=");
        builder.append(getProductForUtilization());
        builder.append("}");
        return builder.toString();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("productForUtilization")) {
            // The cast requires the stored product to be Parcelable; otherwise it throws a
            // ClassCastException.
            bundle.putParcelable("productForUtilization", (Parcelable) this.arguments.get("productForUtilization"));
        }
        return bundle;
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(ProductForUtilization productForUtilization) {
            if (productForUtilization == null) {
                throw new IllegalArgumentException("Argument \"productForUtilization\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("productForUtilization", productForUtilization);
        }

        public UtilizationCategoriesFragmentArgs build() {
            return new UtilizationCategoriesFragmentArgs(this.arguments);
        }
    }
}
