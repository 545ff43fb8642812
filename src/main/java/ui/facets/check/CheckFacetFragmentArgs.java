/*
 * Carries the facet check screen's one required navigation argument, a
 * CategoryListing.FacetWithValues stored under the key facet. fromBundle reads it and throws on a
 * missing key, on a null value, or on a type that is neither Parcelable nor Serializable. toBundle
 * writes it with putParcelable or putSerializable, depending on which interface the type
 * implements. The Builder creates an instance straight from a facet, and the other methods read
 * the value through getFacet.
 */
package ui.facets.check;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public class CheckFacetFragmentArgs implements NavArgs {
    public final HashMap arguments;

    /**
     * Copies the given map, so the Builder's map and this instance do not share later changes.
     */
    public CheckFacetFragmentArgs(HashMap argumentsMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    public CheckFacetFragmentArgs() {
        this.arguments = new HashMap();
    }

    public static CheckFacetFragmentArgs fromBundle(Bundle bundle) {
        CheckFacetFragmentArgs checkFacetFragmentArgs = new CheckFacetFragmentArgs();
        // Set before bundle.get, so the facet unparcels with this class's loader.
        bundle.setClassLoader(CheckFacetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("facet")) {
            // A run-time check: a type that implements neither interface makes a present key fail
            // with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(CategoryListing.FacetWithValues.class) || Serializable.class.isAssignableFrom(CategoryListing.FacetWithValues.class)) {
                // Bundle.get returns whatever object is stored, so a value of another type under
                // this key fails the cast with ClassCastException.
                CategoryListing.FacetWithValues facetWithValues = (CategoryListing.FacetWithValues) bundle.get("facet");
                if (facetWithValues == null) {
                    throw new IllegalArgumentException("Argument \"facet\" is marked as non-null but was passed a null value.");
                }
                checkFacetFragmentArgs.arguments.put("facet", facetWithValues);
                return checkFacetFragmentArgs;
            }
            throw new UnsupportedOperationException(CategoryListing.FacetWithValues.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // Reached when the key is absent; with no default value, a Bundle without facet always
        // throws here.
        throw new IllegalArgumentException("Required argument \"facet\" is missing and does not have an android:defaultValue");
    }

    public CategoryListing.FacetWithValues getFacet() {
        return (CategoryListing.FacetWithValues) this.arguments.get("facet");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("facet")) {
            CategoryListing.FacetWithValues facetWithValues = (CategoryListing.FacetWithValues) this.arguments.get("facet");
            // A null facet takes this branch, because putParcelable accepts null; a Bundle written
            // this way is then refused by fromBundle's null check.
            if (Parcelable.class.isAssignableFrom(CategoryListing.FacetWithValues.class) || facetWithValues == null) {
                bundle.putParcelable("facet", (Parcelable) Parcelable.class.cast(facetWithValues));
            } else if (Serializable.class.isAssignableFrom(CategoryListing.FacetWithValues.class)) {
                bundle.putSerializable("facet", (Serializable) Serializable.class.cast(facetWithValues));
            } else {
                throw new UnsupportedOperationException(CategoryListing.FacetWithValues.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CheckFacetFragmentArgs.class != obj.getClass()) {
            return false;
        }
        CheckFacetFragmentArgs checkFacetFragmentArgs = (CheckFacetFragmentArgs) obj;
        // Two instances differ if only one holds the key, even when getFacet returns null for
        // both.
        if (this.arguments.containsKey("facet") != checkFacetFragmentArgs.arguments.containsKey("facet")) {
            return false;
        }
        if (getFacet() != null) {
            return getFacet().equals(checkFacetFragmentArgs.getFacet());
        }
        if (checkFacetFragmentArgs.getFacet() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i;
        if (getFacet() != null) {
            i = getFacet().hashCode();
        } else {
            i = 0;
        }
        // A null facet hashes to 31; otherwise the result is 31 plus the facet's hash, consistent
        // with equals.
        return 31 + i;
    }

    @Override
    public String toString() {
        return "CheckFacetFragmentArgs{facet=" + getFacet() + "}";
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Stores the facet without a null check; a null passes build and toBundle but fails when
         * read back by fromBundle.
         */
        public Builder(CategoryListing.FacetWithValues facet) {
            this.arguments.put("facet", facet);
        }

        public CheckFacetFragmentArgs build() {
            return new CheckFacetFragmentArgs(this.arguments);
        }
    }
}
