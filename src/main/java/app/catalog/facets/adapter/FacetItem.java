/*
 * Wraps one CategoryListing.FacetWithValues in one of four final subclasses (InactiveFacet,
 * UnselectedFacet, SelectedFacet, SwitchFacet), whose type alone marks the facet's state. Each
 * subclass keeps its own facet field, shadowing the base field, and overrides getFacet to return
 * it; the constructor sets both fields from the same argument, so they hold the same reference.
 * Equality requires the same subclass and equal facets, so a SelectedFacet and an UnselectedFacet
 * wrapping one facet are not equal.
 */
package app.catalog.facets.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public abstract class FacetItem {

    /**
     * Set through super in every subclass constructor; getFacet is overridden in every subclass
     * and returns the subclass field, which holds the same reference.
     */
    public final CategoryListing.FacetWithValues facet;

    public CategoryListing.FacetWithValues getFacet() {
        return facet;
    }

    /**
     * The marker is never read; every subclass passes null.
     */
    public FacetItem(CategoryListing.FacetWithValues facet, DefaultConstructorMarker marker) {
        this.facet = facet;
    }

    public static final class InactiveFacet extends FacetItem {
        /**
         * Shadows FacetItem.facet, so code holding a FacetItem reference that reads .facet
         * directly gets the base field, while getFacet() returns this one.
         */
        public final CategoryListing.FacetWithValues facet;
        @Override public CategoryListing.FacetWithValues getFacet() { return facet; }

        public InactiveFacet(CategoryListing.FacetWithValues facet) {
            super(facet, null);
            this.facet = facet;
        }

        /**
         * Equal only to another InactiveFacet; Intrinsics.areEqual is null-safe, so two instances
         * wrapping null facets are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof InactiveFacet) {
                    InactiveFacet other = (InactiveFacet)obj;
                    if (Intrinsics.areEqual(this.facet, other.facet)) {
                        return true;
                    }
                } return false;
            } else { return true; }
        }

        @Override
        public int hashCode() {
            // A null facet hashes to 0, which keeps hashCode consistent with the null-safe equals.
            int hash = this.facet != null ? this.facet.hashCode() : 0;
            return hash;
        }

        @Override
        public String toString() {
            return "InactiveFacet(facet=" + facet + ")";
        }
    }

    /**
     * Same shape and equality rules as InactiveFacet, but a distinct type, so it never equals an
     * InactiveFacet, even with the same facet.
     */
    public static final class UnselectedFacet extends FacetItem {
        public final CategoryListing.FacetWithValues facet;
        @Override public CategoryListing.FacetWithValues getFacet() { return facet; }

        public UnselectedFacet(CategoryListing.FacetWithValues facet) {
            super(facet, null);
            this.facet = facet;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof UnselectedFacet) {
                    UnselectedFacet other = (UnselectedFacet)obj;
                    if (Intrinsics.areEqual(this.facet, other.facet)) {
                        return true;
                    }
                } return false;
            } else { return true; }
        }

        @Override
        public int hashCode() {
            int hash = this.facet != null ? this.facet.hashCode() : 0;
            return hash;
        }

        @Override
        public String toString() {
            return "UnselectedFacet(facet=" + facet + ")";
        }

    }

    /**
     * Same shape and equality rules as the other subclasses; equals checks instanceof
     * SelectedFacet only.
     */
    public static final class SelectedFacet extends FacetItem {
        public final CategoryListing.FacetWithValues facet;
        @Override public CategoryListing.FacetWithValues getFacet() { return facet; }

        public SelectedFacet(CategoryListing.FacetWithValues facet) {
            super(facet, null);
            this.facet = facet;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SelectedFacet) {
                    SelectedFacet other = (SelectedFacet)obj;
                    if (Intrinsics.areEqual(this.facet, other.facet)) {
                        return true;
                    }
                } return false;
            } else { return true; }
        }

        @Override
        public int hashCode() {
            return (this.facet != null ? this.facet.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SelectedFacet(facet=" + facet + ")";
        }
    }

    /**
     * Same shape and equality rules as the other subclasses; equals checks instanceof SwitchFacet
     * only.
     */
    public static final class SwitchFacet extends FacetItem {
        public final CategoryListing.FacetWithValues facet;
        @Override public CategoryListing.FacetWithValues getFacet() { return facet; }

        public SwitchFacet(CategoryListing.FacetWithValues facet) {
            super(facet, null);
            this.facet = facet;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SwitchFacet) {
                    SwitchFacet other = (SwitchFacet)obj;
                    if (Intrinsics.areEqual(this.facet, other.facet)) {
                        return true;
                    }
                } return false;
            } else { return true; }
        }

        @Override
        public int hashCode() {
            return (this.facet != null ? this.facet.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SwitchFacet(facet=" + facet + ")";
        }
    }
}
