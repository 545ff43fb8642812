/*
 * Holds the facet search screen's single navigation argument, a CategoryListing, in a map under
 * the key "categoryListing", and converts it to and from a Bundle. fromBundle validates and reads
 * the argument, toBundle writes it back out, and Builder creates an instance from a listing.
 * equals, hashCode and toString all read through getCategoryListing, so they reflect what the map
 * holds.
 */
package app.facetsearch.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public class FacetSearchFragmentArgs implements NavArgs {
    /**
     * An instance from the no-argument constructor has no key at all, and equals tells that apart
     * from a key mapped to null.
     */
    public final HashMap arguments;

    public FacetSearchFragmentArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static FacetSearchFragmentArgs fromBundle(Bundle bundle) {
        FacetSearchFragmentArgs facetSearchFragmentArgs = new FacetSearchFragmentArgs();
        // Sets this class's loader on the bundle so the stored CategoryListing can be rebuilt from
        // its parcelled form when it is read below.
        bundle.setClassLoader(FacetSearchFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("categoryListing")) {
            throw new IllegalArgumentException("Required argument \"categoryListing\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared type, not the stored value: the type must be Parcelable or
        // Serializable for a Bundle to carry it.
        if (!Parcelable.class.isAssignableFrom(CategoryListing.class)
                && !Serializable.class.isAssignableFrom(CategoryListing.class)) {
            throw new UnsupportedOperationException(CategoryListing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        CategoryListing categoryListing = (CategoryListing) bundle.get("categoryListing");
        // A key that is present but holds null is also rejected, so fromBundle returns only with a
        // non-null listing.
        if (categoryListing == null) {
            throw new IllegalArgumentException("Argument \"categoryListing\" is marked as non-null but was passed a null value.");
        }
        facetSearchFragmentArgs.arguments.put("categoryListing", categoryListing);
        return facetSearchFragmentArgs;
    }

    public CategoryListing getCategoryListing() {
        // Returns null when the key is absent or mapped to null; the cast fails only if something
        // other than a CategoryListing was stored under the key.
        return (CategoryListing) this.arguments.get("categoryListing");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FacetSearchFragmentArgs.class != obj.getClass()) {
            return false;
        }
        FacetSearchFragmentArgs facetSearchFragmentArgs = (FacetSearchFragmentArgs) obj;
        // If only one side has the key, the two are unequal, even though both would read as null.
        if (this.arguments.containsKey("categoryListing") != facetSearchFragmentArgs.arguments.containsKey("categoryListing")) {
            return false;
        }
        return getCategoryListing() != null ? getCategoryListing().equals(facetSearchFragmentArgs.getCategoryListing()) : facetSearchFragmentArgs.getCategoryListing() == null;
    }

    public int hashCode() {
        // Gives 31 plus the listing's hash, for example 31 + 0 = 31 when the listing is missing or
        // null.
        return 31 + (getCategoryListing() != null ? getCategoryListing().hashCode() : 0);
    }

    public String toString() {
        return "FacetSearchFragmentArgs{categoryListing=" + getCategoryListing() + "}";
    }

    // Copies the given argument map.
    @SuppressWarnings("unchecked")
    public FacetSearchFragmentArgs(HashMap hashMap) {
        // Because of the copy, later changes to the passed map, such as the Builder's own map, do
        // not reach this instance.
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    /**
     * Writes only the keys present in the map.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("categoryListing")) {
            CategoryListing categoryListing = (CategoryListing) this.arguments.get("categoryListing");
            // A null value takes the Parcelable branch whatever the type, so it is stored as a
            // null Parcelable.
            if (Parcelable.class.isAssignableFrom(CategoryListing.class) || categoryListing == null) {
                bundle.putParcelable("categoryListing", (Parcelable) Parcelable.class.cast(categoryListing));
            } else if (Serializable.class.isAssignableFrom(CategoryListing.class)) {
                bundle.putSerializable("categoryListing", (Serializable) Serializable.class.cast(categoryListing));
            } else {
                throw new UnsupportedOperationException(CategoryListing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    /**
     * Collects the arguments a screen is opened with; build() copies them into the arguments.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(CategoryListing categoryListing) {
            // The key is set even for a null listing, so build() can return args whose
            // getCategoryListing is null.
            this.arguments.put("categoryListing", categoryListing);
        }

        public FacetSearchFragmentArgs build() {
            return new FacetSearchFragmentArgs(this.arguments);
        }
    }
}
