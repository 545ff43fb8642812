/*
 * Pairs one facet value with a mutable checked flag, for a list where the user picks values;
 * equals and hashCode cover both fields.
 */
package ui.facets.check;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public final class CheckFacetItem {
    public final CategoryListing.FacetWithValues.FacetValue facetValue;
    /**
     * Mutable and part of equals and hashCode, so toggling it changes the item's hash; an item
     * kept in a hash-based collection is not found again after the change.
     */
    public boolean isChecked;

    public CheckFacetItem(CategoryListing.FacetWithValues.FacetValue facetValue, boolean isChecked) {
        super();
        // Rejects a null value with an exception, so every item has a facetValue.
        Intrinsics.checkNotNullParameter(facetValue, "facetValue");
        this.facetValue = facetValue;
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        return "CheckFacetItem(facetValue=" + this.facetValue + ", isChecked=" + this.isChecked + ")";
    }

    @Override
    public int hashCode() {
        CategoryListing.FacetWithValues.FacetValue value = this.facetValue;
        // A value hash h gives 31h when unchecked and 31h + 1 when checked.
        int result = (value != null ? value.hashCode() : 0) * 31;
        int checked = this.isChecked ? 1 : 0;
        if (checked != 0) {
            checked = 1;
        }

        return result + checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CheckFacetItem) {
                CheckFacetItem item = (CheckFacetItem) other;
                if (Intrinsics.areEqual(this.facetValue, item.facetValue)
                        && this.isChecked == item.isChecked) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
