/*
 * Pulls the rating facet screen's only navigation argument, "facet", from an Android Bundle and
 * keeps it in the arguments map under that key. fromBundle throws unless the Bundle supplies a
 * non-null FacetWithValues. getFacet, equals, hashCode and toString all use that one entry, so
 * instances holding equal facets are equal.
 */
package app.listing.ratingfacet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public class RatingFacetFragmentArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public RatingFacetFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    public static RatingFacetFragmentArgs fromBundle(Bundle bundle) {
        RatingFacetFragmentArgs __result = new RatingFacetFragmentArgs();
        // Sets the loader before reading so the Bundle can resolve the app's CategoryListing
        // classes while it unparcels them.
        bundle.setClassLoader(RatingFacetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("facet")) {
            // A class-level check, not a value check: it throws at once if FacetWithValues
            // implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(CategoryListing.FacetWithValues.class) && !Serializable.class.isAssignableFrom(CategoryListing.FacetWithValues.class)) {
                throw new UnsupportedOperationException(CategoryListing.FacetWithValues.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast from Object throws ClassCastException when "facet" holds a value of another
            // type.
            CategoryListing.FacetWithValues facet = (CategoryListing.FacetWithValues) bundle.get("facet");
            // A present key holding null is rejected, so a returned instance always has a non-null
            // facet.
            if (facet == null) {
                throw new IllegalArgumentException("Argument \"facet\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("facet", facet);
        } else {
            // A missing key throws, as no default is declared.
            throw new IllegalArgumentException("Required argument \"facet\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CategoryListing.FacetWithValues getFacet() {
        // Null when nothing was put in the map, as with the no-arg constructor.
        return (CategoryListing.FacetWithValues) arguments.get("facet");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || RatingFacetFragmentArgs.class != object.getClass()) {
            return false;
        }
        RatingFacetFragmentArgs that = (RatingFacetFragmentArgs) object;
        // Presence is checked before value, so an entry mapped to null is not equal to no entry,
        // even though both read as null.
        if (arguments.containsKey("facet") != that.arguments.containsKey("facet")) {
            return false;
        }
        if (getFacet() != null ? !getFacet().equals(that.getFacet()) : that.getFacet() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts at 1, giving 31 plus the facet hash, for example a hash of 9 gives 40 and a null
        // facet gives 31.
        result = 31 * result + (getFacet() != null ? getFacet().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("RatingFacetFragmentArgs{facet=").append(getFacet()).append("}").toString();
    }

}
