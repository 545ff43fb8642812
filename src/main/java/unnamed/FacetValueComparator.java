/*
 * Orders facet values for a filter list: kind 0 puts values that have products ahead of values
 * with zero products, and kind 1 puts selected values that have products first. Both compare
 * Booleans with compareValues, where false sorts before true, and kind 1 swaps its arguments so
 * that true comes first.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public final class FacetValueComparator<T> implements Comparator<T> {
    // Selects which facet value ordering this instance applies.
    public final int kind;

    public FacetValueComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(T first, T second) {
        int kind = this.kind;
        if (kind == 0) {
            // Example: counts 5 and 0 give compareValues(false, true), a negative result, so the
            // value with 5 products sorts first.
            return ComparisonsKt.compareValues(Boolean.valueOf(((CategoryListing.FacetWithValues.FacetValue) first).getProductCount() == 0),
                    Boolean.valueOf(((CategoryListing.FacetWithValues.FacetValue) second).getProductCount() == 0));
        } else if (kind == 1) {
            // Checked values with products come first
            CategoryListing.FacetWithValues.FacetValue secondValue = (CategoryListing.FacetWithValues.FacetValue) second;
            Boolean secondSelected = Boolean.valueOf(secondValue.getSelected() && secondValue.getProductCount() != 0);
            CategoryListing.FacetWithValues.FacetValue firstValue = (CategoryListing.FacetWithValues.FacetValue) first;
            // The arguments are swapped: if first is selected with products and second is not,
            // this gives compareValues(false, true), which is negative, so first sorts earlier.
            return ComparisonsKt.compareValues(secondSelected, Boolean.valueOf(firstValue.getSelected() && firstValue.getProductCount() != 0));
        } else {
            // Any other kind throws a NullPointerException.
            throw null;
        }
    }
}
