/*
 * Pairs one facet value with whether its row is checked. facetValue is fixed, while isChecked is
 * mutable and is rewritten by the row's checked-change listener.
 */
package app.ralsalia.ui;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public final class RalsaLiaItem {
    public final CategoryListing.FacetWithValues.FacetValue facetValue;
    /**
     * Because isChecked takes part in equals and hashCode, changing it on an item stored in a
     * hash-based set or map makes that entry unfindable.
     */
    public boolean isChecked;

    public RalsaLiaItem(CategoryListing.FacetWithValues.FacetValue facetValue, boolean isChecked) {
        super();
        Intrinsics.checkNotNullParameter(facetValue, "facetValue");
        this.facetValue = facetValue;
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RalsaLiaItem) {
                RalsaLiaItem that = (RalsaLiaItem)other;
                // Both the value and the check state must match, so one facet value in its checked
                // and unchecked forms gives two unequal items.
                if (Intrinsics.areEqual(this.facetValue, that.facetValue) && this.isChecked == that.isChecked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        CategoryListing.FacetWithValues.FacetValue value = this.facetValue;
        int hash;
        if (value != null) {
            hash = value.hashCode();
        } else {
            hash = 0;
        }

        // For example, a value hash of 3 gives 93 unchecked and 94 checked.
        return hash * 31 + (this.isChecked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RalsaLiaItem(facetValue=" + this.facetValue + ", isChecked=" + this.isChecked + ")";
    }
}
