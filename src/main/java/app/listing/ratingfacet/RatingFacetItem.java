/*
 * Pairs one rating FacetValue with a mutable checked flag, and bases equals, hashCode and toString
 * on both fields.
 */
package app.listing.ratingfacet;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public final class RatingFacetItem {

    public final CategoryListing.FacetWithValues.FacetValue facetValue;

    /**
     * Public and mutable, and RatingCheckedChangeListener writes it, so an item held in a
     * hash-based set or map can no longer be found after a toggle.
     */
    public boolean isChecked;

    public RatingFacetItem(
        final CategoryListing.FacetWithValues.FacetValue facetValue,
        final boolean isChecked) {
        this.facetValue = facetValue;
        this.isChecked = isChecked;
    }

    public String toString() {
        return new StringBuilder("RatingFacetItem(facetValue=").append(this.facetValue).append(", isChecked=").append(this.isChecked).append(")").toString();
    }

    public int hashCode() {
        int result = (this.facetValue != null ? this.facetValue.hashCode() : 0);
        // For example, a facetValue hash of 7 gives 7 * 31 + 1 = 218 when checked and 217 when
        // not.
        result = result * 31 + (this.isChecked ? 1 : 0);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RatingFacetItem)) {
            return false;
        } else {
            RatingFacetItem item = (RatingFacetItem) other;
            // Both fields must match, with a null-safe value check, so the same value in two
            // different check states is not equal.
            return (Intrinsics.areEqual(this.facetValue, item.facetValue)
                && this.isChecked == item.isChecked);
        }
    }
}
