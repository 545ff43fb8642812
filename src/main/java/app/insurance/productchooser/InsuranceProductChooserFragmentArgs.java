/*
 * Carries two required array arguments, "products" and "insurances", for the product chooser
 * screen in a map keyed by argument name. fromBundle reads each one as a Parcelable array, copies
 * it into a typed array and rejects a missing or null entry. toBundle writes back whichever keys
 * the map holds. The Builder takes both arrays and hands its map to the copying constructor.
 * equals and hashCode compare and hash array contents, so instances holding element-wise equal
 * arrays are equal.
 */
package app.insurance.productchooser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.cart.ProductInsurances;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public class InsuranceProductChooserFragmentArgs implements NavArgs {
    public final HashMap values;

    public InsuranceProductChooserFragmentArgs() {
        values = new HashMap();
    }

    public InsuranceProductChooserFragmentArgs(HashMap argumentsMap) {
        values = new HashMap();
        values.putAll(argumentsMap);
    }

    public static InsuranceProductChooserFragmentArgs fromBundle(Bundle bundle) {
        InsuranceProductChooserFragmentArgs __result = new InsuranceProductChooserFragmentArgs();
        // Sets this class's loader so that ProductDetails and ProductInsurances elements can be
        // rebuilt from the app's classes.
        bundle.setClassLoader(InsuranceProductChooserFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("products")) {
            ProductDetails[] products;
            // getParcelableArray gives a Parcelable[], which cannot be cast to ProductDetails[].
            // Copying it into a new typed array lets getProducts cast it; arraycopy throws
            // ArrayStoreException if any element is not a ProductDetails.
            if (bundle.getParcelableArray("products") != null) {
                Parcelable[] __array = bundle.getParcelableArray("products");
                products = new ProductDetails[__array.length];
                System.arraycopy(__array, 0, products, 0, __array.length);
            } else {
                // Reached when the key holds null or a value that is not a Parcelable array, and
                // rejected just below.
                products = null;
            }
            if (products == null) {
                throw new IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("products", products);
        } else {
            throw new IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue");
        }
        // Checked only after products succeeds, so a Bundle missing both keys reports products
        // first.
        if (bundle.containsKey("insurances")) {
            ProductInsurances[] insurances;
            if (bundle.getParcelableArray("insurances") != null) {
                Parcelable[] __array = bundle.getParcelableArray("insurances");
                insurances = new ProductInsurances[__array.length];
                // The same typed copy as for products; a non-ProductInsurances element makes
                // arraycopy throw.
                System.arraycopy(__array, 0, insurances, 0, __array.length);
            } else {
                insurances = null;
            }
            if (insurances == null) {
                throw new IllegalArgumentException("Argument \"insurances\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("insurances", insurances);
        } else {
            throw new IllegalArgumentException("Required argument \"insurances\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public ProductInsurances[] getInsurances() {
        return (ProductInsurances[]) values.get("insurances");
    }

    public ProductDetails[] getProducts() {
        // Returns the stored array itself, so changes to its elements are visible through this
        // args object.
        return (ProductDetails[]) values.get("products");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || InsuranceProductChooserFragmentArgs.class != object.getClass()) {
            return false;
        }
        InsuranceProductChooserFragmentArgs that = (InsuranceProductChooserFragmentArgs) object;
        if (values.containsKey("products") != that.values.containsKey("products")) {
            return false;
        }
        // Arrays.equals compares length and then each element with equals; two null arrays are
        // equal, but null and an empty array are not.
        if (!Arrays.equals(getProducts(), that.getProducts())) {
            return false;
        }
        if (values.containsKey("insurances") != that.values.containsKey("insurances")) {
            return false;
        }
        if (!Arrays.equals(getInsurances(), that.getInsurances())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Arrays.hashCode works on content, like equals, so equal args hash alike.
        result = 31 * result + Arrays.hashCode(getProducts());
        result = 31 * result + Arrays.hashCode(getInsurances());
        return result;
    }

    @Override
    public String toString() {
        // StringBuilder.append(Object) prints each array's type and identity hash, not its
        // elements.
        return new StringBuilder("InsuranceProductChooserFragmentArgs{products=").append(getProducts()).append(", insurances=")
                .append(getInsurances()).append("}").toString();
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("products")) {
            // An array put straight into the map must be a ProductDetails[], or this cast throws
            // ClassCastException; a null value is written as a null entry.
            bundle.putParcelableArray("products", (ProductDetails[]) this.values.get("products"));
        }
        if (this.values.containsKey("insurances")) {
            bundle.putParcelableArray("insurances", (ProductInsurances[]) this.values.get("insurances"));
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(ProductDetails[] products, ProductInsurances[] insurances) {
            // Both arrays are kept by reference, so later changes to their elements show in every
            // args object built from here.
            this.arguments.put("products", products);
            this.arguments.put("insurances", insurances);
        }

        public InsuranceProductChooserFragmentArgs build() {
            return new InsuranceProductChooserFragmentArgs(this.arguments);
        }
    }
}
