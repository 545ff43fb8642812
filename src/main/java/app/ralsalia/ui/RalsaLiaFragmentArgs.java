/*
 * Holds the navigation arguments for the fragment in a map. fromBundle reads the required,
 * non-null "facet" entry from a Bundle, and getFacet reads it back. Equality, the hash and the
 * text form depend only on that entry.
 */
package app.ralsalia.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavArgs;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public class RalsaLiaFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static RalsaLiaFragmentArgs fromBundle(Bundle bundle) {
        RalsaLiaFragmentArgs ralsaLiaFragmentArgs = new RalsaLiaFragmentArgs();
        // Setting the class loader before any read lets the Bundle rebuild the app's facet class
        // from its parcel.
        bundle.setClassLoader(RalsaLiaFragmentArgs.class.getClassLoader());
        // The outcome depends on the bundle: a missing key throws IllegalArgumentException, and a
        // facet class that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException. A null value throws IllegalArgumentException, and only a
        // non-null facet is stored.
        if (bundle.containsKey("facet")) {
            // The check runs on the facet class, not on the value, so it gives the same result for
            // every bundle.
            if (Parcelable.class.isAssignableFrom(CategoryListing.FacetWithValues.class) || Serializable.class.isAssignableFrom(CategoryListing.FacetWithValues.class)) {
                CategoryListing.FacetWithValues facet = (CategoryListing.FacetWithValues) bundle.get("facet");
                if (facet == null) {
                    throw new IllegalArgumentException("Argument \"facet\" is marked as non-null but was passed a null value.");
                }
                ralsaLiaFragmentArgs.arguments.put("facet", facet);
                return ralsaLiaFragmentArgs;
            }
            throw new UnsupportedOperationException(CategoryListing.FacetWithValues.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"facet\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    public CategoryListing.FacetWithValues getFacet() {
        return (CategoryListing.FacetWithValues) this.arguments.get("facet");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RalsaLiaFragmentArgs.class != obj.getClass()) {
            return false;
        }
        RalsaLiaFragmentArgs ralsaLiaFragmentArgs = (RalsaLiaFragmentArgs) obj;
        // A map that holds the key and a map that lacks it are unequal here, even when getFacet
        // returns null for both.
        if (this.arguments.containsKey("facet") != ralsaLiaFragmentArgs.arguments.containsKey("facet")) {
            return false;
        }
        return getFacet() == null ? ralsaLiaFragmentArgs.getFacet() == null : getFacet().equals(ralsaLiaFragmentArgs.getFacet());
    }

    @Override
    public int hashCode() {
        // For example, a facet hash of 5 gives 36, and no facet gives 31.
        return 31 + (getFacet() != null ? getFacet().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RalsaLiaFragmentArgs{facet=" + getFacet() + "}";
    }
}
