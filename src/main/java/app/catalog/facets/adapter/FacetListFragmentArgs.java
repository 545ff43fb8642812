/*
 * Holds three navigation arguments, catalogInfo, categoryListing and facetListType, in a HashMap
 * keyed by those names, and converts them to and from an Android Bundle. fromBundle demands all
 * three keys with non-null values and throws IllegalArgumentException otherwise. toBundle writes
 * only the keys present, as Parcelable when the type is Parcelable or the value is null, else as
 * Serializable. Builder always puts all three keys, and getters cast the map values, returning
 * null for a key that is absent. equals checks key presence and values; hashCode uses values only.
 */
package app.catalog.facets.adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

import ru.pelvelor.eldo.domain.model.catalog.CatalogTree;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.presentation.calberix.facets.facetlist.FacetListFragment;

public class FacetListFragmentArgs implements NavArgs {
    /**
     * Raw map whose value types are enforced only by the casts in the getters, so a wrong-typed
     * value fails with ClassCastException when it is read.
     */
    public final HashMap arguments = new HashMap();

    public FacetListFragmentArgs() {
    }

    /**
     * putAll copies the entries, so later changes to the caller's map do not reach this instance;
     * the values themselves are shared.
     */
    public FacetListFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static FacetListFragmentArgs fromBundle(Bundle bundle) {
        FacetListFragmentArgs result = new FacetListFragmentArgs();
        // The class loader must be set before bundle.get so Android can unparcel the app's own
        // classes stored in the bundle.
        bundle.setClassLoader(FacetListFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("catalogInfo")) {
            // This depends only on the class, not on the bundle, so it throws
            // UnsupportedOperationException on every call or on none.
            if (!Parcelable.class.isAssignableFrom(CatalogTree.TreeInfo.class) && !Serializable.class.isAssignableFrom(CatalogTree.TreeInfo.class)) {
                throw new UnsupportedOperationException(CatalogTree.TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type under this key fails here with ClassCastException, not
            // IllegalArgumentException.
            CatalogTree.TreeInfo catalogInfo = (CatalogTree.TreeInfo)bundle.get("catalogInfo");

            if (catalogInfo == null) {
                throw new IllegalArgumentException("Argument \"catalogInfo\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("catalogInfo", catalogInfo);
        } else {
            // Keys are checked in order catalogInfo, categoryListing, facetListType, so when
            // several are missing, the exception names catalogInfo first.
            throw new IllegalArgumentException("Required argument \"catalogInfo\" is missing and does not have an android:defaultValue");
        }

        // Same check sequence as catalogInfo: type support, then presence and non-null value.
        if (bundle.containsKey("categoryListing")) {
            if (!Parcelable.class.isAssignableFrom(CategoryListing.class) && !Serializable.class.isAssignableFrom(CategoryListing.class)) {
                throw new UnsupportedOperationException(CategoryListing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            CategoryListing categoryListing = (CategoryListing)bundle.get("categoryListing");

            if (categoryListing == null) {
                throw new IllegalArgumentException("Argument \"categoryListing\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("categoryListing", categoryListing);
        } else {
            throw new IllegalArgumentException("Required argument \"categoryListing\" is missing and does not have an android:defaultValue");
        }

        // Same check sequence again; any failure throws before result is returned, so a partly
        // filled instance is never returned.
        if (bundle.containsKey("facetListType")) {
            if (!Parcelable.class.isAssignableFrom(FacetListFragment.FacetListType.class) && !Serializable.class.isAssignableFrom(FacetListFragment.FacetListType.class)) {
                throw new UnsupportedOperationException(FacetListFragment.FacetListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            FacetListFragment.FacetListType facetListType = (FacetListFragment.FacetListType)bundle.get("facetListType");

            if (facetListType == null) {
                throw new IllegalArgumentException("Argument \"facetListType\" is marked as non-null but was passed a null value.");
            }

            result.arguments.put("facetListType", facetListType);
        } else {
            throw new IllegalArgumentException("Required argument \"facetListType\" is missing and does not have an android:defaultValue");
        }

        return result;
    }

    /**
     * Returns null both when the key is absent and when it maps to null; that happens only through
     * the no-arg or map constructor, or a Builder given null.
     */
    public CatalogTree.TreeInfo getCatalogInfo() {
        return (CatalogTree.TreeInfo)arguments.get("catalogInfo");
    }

    public CategoryListing getCategoryListing() {
        return (CategoryListing)arguments.get("categoryListing");
    }

    public FacetListFragment.FacetListType getFacetListType() {
        return (FacetListFragment.FacetListType)arguments.get("facetListType");
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        // Absent keys are skipped, so toBundle on an instance from the no-arg constructor gives an
        // empty Bundle, which fromBundle then rejects with IllegalArgumentException for
        // catalogInfo.
        if (arguments.containsKey("catalogInfo")) {
            CatalogTree.TreeInfo catalogInfo = (CatalogTree.TreeInfo)arguments.get("catalogInfo");
            // A null value takes this branch whatever the type: Parcelable.class.cast(null)
            // returns null, so putParcelable stores the key with a null value, which fromBundle
            // rejects as null.
            if (Parcelable.class.isAssignableFrom(CatalogTree.TreeInfo.class) || catalogInfo == null) {
                result.putParcelable("catalogInfo", (Parcelable)Parcelable.class.cast(catalogInfo));
            } else if (Serializable.class.isAssignableFrom(CatalogTree.TreeInfo.class)) {
                result.putSerializable("catalogInfo", (Serializable)Serializable.class.cast(catalogInfo));
            } else {
                throw new UnsupportedOperationException(CatalogTree.TreeInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (arguments.containsKey("categoryListing")) {
            CategoryListing categoryListing = (CategoryListing)arguments.get("categoryListing");
            // Same branching as catalogInfo; the isAssignableFrom result depends only on the
            // class, so one branch is taken for every non-null value.
            if (Parcelable.class.isAssignableFrom(CategoryListing.class) || categoryListing == null) {
                result.putParcelable("categoryListing", (Parcelable)Parcelable.class.cast(categoryListing));
            } else if (Serializable.class.isAssignableFrom(CategoryListing.class)) {
                result.putSerializable("categoryListing", (Serializable)Serializable.class.cast(categoryListing));
            } else {
                throw new UnsupportedOperationException(CategoryListing.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        if (arguments.containsKey("facetListType")) {
            FacetListFragment.FacetListType facetListType = (FacetListFragment.FacetListType)arguments.get("facetListType");
            // Same branching again; the exception in the last branch fires only when the type is
            // neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(FacetListFragment.FacetListType.class) || facetListType == null) {
                result.putParcelable("facetListType", (Parcelable)Parcelable.class.cast(facetListType));
            } else if (Serializable.class.isAssignableFrom(FacetListFragment.FacetListType.class)) {
                result.putSerializable("facetListType", (Serializable)Serializable.class.cast(facetListType));
            } else {
                throw new UnsupportedOperationException(FacetListFragment.FacetListType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class match, so an instance of a subclass never equals a FacetListFragmentArgs.
        if (object == null || FacetListFragmentArgs.class != object.getClass()) {
            return false;
        }
        FacetListFragmentArgs that = (FacetListFragmentArgs)object;
        // The getters return null for both an absent key and a null value, so presence is compared
        // first; an instance without catalogInfo does not equal one whose catalogInfo maps to
        // null.
        if (arguments.containsKey("catalogInfo") != that.arguments.containsKey("catalogInfo")) {
            return false;
        }
        if (getCatalogInfo() != null ? !getCatalogInfo().equals(that.getCatalogInfo()) : that.getCatalogInfo() != null) {
            return false;
        }
        if (arguments.containsKey("categoryListing") != that.arguments.containsKey("categoryListing")) {
            return false;
        }
        if (getCategoryListing() != null ? !getCategoryListing().equals(that.getCategoryListing()) : that.getCategoryListing() != null) {
            return false;
        }
        if (arguments.containsKey("facetListType") != that.arguments.containsKey("facetListType")) {
            return false;
        }
        if (getFacetListType() != null ? !getFacetListType().equals(that.getFacetListType()) : that.getFacetListType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Uses values only, so an absent key and a null value both add 0; equal objects still hash
        // equally. With hashes h1, h2, h3 the result is 31*(31*(31+h1)+h2)+h3.
        result = 31 * result + (getCatalogInfo() != null ? getCatalogInfo().hashCode() : 0);
        result = 31 * result + (getCategoryListing() != null ? getCategoryListing().hashCode() : 0);
        result = 31 * result + (getFacetListType() != null ? getFacetListType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Absent keys and null values both print as null.
        return "FacetListFragmentArgs{" +
                "catalogInfo=" + getCatalogInfo() +
                ", categoryListing=" + getCategoryListing() +
                ", facetListType=" + getFacetListType() +
                "}";
    }

    /**
     * Builds the arguments from the three required values.
     */
    public static class Builder {
        /**
         * Filled once in the constructor; build passes it to the map constructor, which copies it,
         * so each built instance is separate from the Builder's map.
         */
        private final HashMap arguments = new HashMap();

        /**
         * No null checks: a null argument is stored as a present key, which toBundle writes as
         * null and fromBundle would reject.
         */
        public Builder(CatalogTree.TreeInfo catalogInfo, CategoryListing categoryListing, FacetListFragment.FacetListType facetListType) {
            this.arguments.put("catalogInfo", catalogInfo);
            this.arguments.put("categoryListing", categoryListing);
            this.arguments.put("facetListType", facetListType);
        }

        public FacetListFragmentArgs build() {
            return new FacetListFragmentArgs(arguments);
        }
    }
}
