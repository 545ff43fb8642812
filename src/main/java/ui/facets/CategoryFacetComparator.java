/*
 * Sorts facet items into the order of a reference list of facet items, matching entries by facet
 * id.
 */
package ui.facets;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.catalog.facets.adapter.FacetItem;

public final class CategoryFacetComparator<T> implements Comparator<T> {
    public final List facets;

    public CategoryFacetComparator(List facets) {
        this.facets = facets;
    }

    // Orders items by the position of their facet in the reference list; a facet not in the list counts as -1.
    @Override
    public final int compare(T first, T second) {
        // Both arguments and every list element are cast to FacetItem, so any other type fails
        // with ClassCastException.
        FacetItem firstItem = (FacetItem) first;
        // Scans the reference list from the start on every compare call, so one comparison costs
        // two linear passes.
        Iterator iterator = this.facets.iterator();
        int firstIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                firstIndex = -1;
                break;
            }
            FacetItem item = (FacetItem) iterator.next();
            if (firstItem.getFacet().getId() == item.getFacet().getId()) {
                break;
            }
            firstIndex++;
        }
        Integer firstPosition = firstIndex;

        FacetItem secondItem = (FacetItem) second;
        int secondIndex = -1;
        int index = 0;
        for (FacetItem item : (List<FacetItem>) this.facets) {
            if (secondItem.getFacet().getId() == item.getFacet().getId()) {
                secondIndex = index;
                break;
            }
            index++;
        }

        // With reference list [A, B, C], compare(C, A) compares 2 with 0 and returns a positive
        // result, so A sorts first; an unlisted item gets -1 and sorts before every listed one.
        return kotlin.comparisons.ComparisonsKt.compareValues(firstPosition, secondIndex);
    }
}
