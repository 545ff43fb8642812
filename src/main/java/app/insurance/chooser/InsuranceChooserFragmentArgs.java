/*
 * Carries the single "insurances" argument of the insurance chooser screen in a map keyed by
 * argument name, and converts it to and from an Android Bundle. fromBundle reads a Bundle and
 * fails when the key is missing or holds null, while toBundle writes whatever the map holds. The
 * Builder fills a map that the copying constructor takes over. equals, hashCode and toString all
 * read the value through getInsurances, so two instances are equal when they agree on whether the
 * key is present and hold equal insurances.
 */
package app.insurance.chooser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.cart.ProductInsurances;

public class InsuranceChooserFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value, and "insurances" is the only key used; the map is public and
     * mutable, so values put here directly skip the null checks that fromBundle makes.
     */
    public final HashMap values;

    public InsuranceChooserFragmentArgs() {
        values = new HashMap();
    }

    public InsuranceChooserFragmentArgs(HashMap argumentsMap) {
        // The entries are copied, so later changes to the caller's map, such as the Builder's, do
        // not show here; the values themselves are shared.
        values = new HashMap();
        values.putAll(argumentsMap);
    }

    public static InsuranceChooserFragmentArgs fromBundle(Bundle bundle) {
        InsuranceChooserFragmentArgs __result = new InsuranceChooserFragmentArgs();
        // Setting this class's loader before any read lets the Bundle rebuild ProductInsurances
        // objects from the app's own classes.
        bundle.setClassLoader(InsuranceChooserFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("insurances")) {
            ProductInsurances insurances;
            // Either way the value comes back from bundle.get as an Object and is cast, whether it
            // was stored as Parcelable or as Serializable.
            if (Parcelable.class.isAssignableFrom(ProductInsurances.class) || Serializable.class.isAssignableFrom(ProductInsurances.class)) {
                insurances = (ProductInsurances) bundle.get("insurances");
            } else {
                throw new UnsupportedOperationException(ProductInsurances.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A present key holding null is rejected rather than treated as absent, so both cases
            // end in IllegalArgumentException.
            if (insurances == null) {
                throw new IllegalArgumentException("Argument \"insurances\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("insurances", insurances);
        } else {
            throw new IllegalArgumentException("Required argument \"insurances\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public ProductInsurances getInsurances() {
        // Returns null when the key is absent, for example on an instance made with the empty
        // constructor.
        return (ProductInsurances) values.get("insurances");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || InsuranceChooserFragmentArgs.class != object.getClass()) {
            return false;
        }
        InsuranceChooserFragmentArgs that = (InsuranceChooserFragmentArgs) object;
        // Key presence is compared first because getInsurances returns null both for an absent key
        // and for a key mapped to null.
        if (values.containsKey("insurances") != that.values.containsKey("insurances")) {
            return false;
        }
        if (getInsurances() != null ? !getInsurances().equals(that.getInsurances()) : that.getInsurances() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With null insurances the result is 31 * 1 + 0 = 31.
        result = 31 * result + (getInsurances() != null ? getInsurances().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("InsuranceChooserFragmentArgs{insurances=").append(getInsurances()).append("}").toString();
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("insurances")) {
            ProductInsurances insurances = (ProductInsurances) this.values.get("insurances");
            // A null value also takes this branch, because Class.cast passes null through, so an
            // explicit null is written under the key rather than dropped.
            if (Parcelable.class.isAssignableFrom(ProductInsurances.class) || insurances == null) {
                bundle.putParcelable("insurances", (Parcelable) Parcelable.class.cast(insurances));
            } else if (Serializable.class.isAssignableFrom(ProductInsurances.class)) {
                bundle.putSerializable("insurances", (Serializable) Serializable.class.cast(insurances));
            } else {
                throw new UnsupportedOperationException(ProductInsurances.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(ProductInsurances insurances) {
            // Stored as given, with no null check here or in build.
            this.arguments.put("insurances", insurances);
        }

        public InsuranceChooserFragmentArgs build() {
            // Each call makes a new instance with its own copy of the map, so one Builder can
            // yield several independent args objects.
            return new InsuranceChooserFragmentArgs(this.arguments);
        }
    }
}
