/*
 * Sorts facets that have products before facets that do not: the arguments are swapped so that
 * t2's hasProducts is compared with t's, and false orders before true.
 */
package app.comparison.sorting;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public final class FacetComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((CategoryListing.FacetWithValues) t2).hasProducts(), ((CategoryListing.FacetWithValues) t).hasProducts());
    }
}
