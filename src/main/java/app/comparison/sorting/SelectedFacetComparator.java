/*
 * Sorts facets so that those which are both selected and have products come first. For each of the
 * two facets it maps the stored selected values to their facet ids, checks whether the facet's id
 * is among them and whether it has products, and then compares the two booleans with t and t2
 * swapped, so true sorts before false. The id list is rebuilt on every compare call.
 */
package app.comparison.sorting;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public final class SelectedFacetComparator<T> implements Comparator<T> {
    public final List selectedValues;

    /**
     * The list is stored without a copy, so changes the caller makes to it affect later
     * comparisons; it must hold only SelectedFacetValue items, or the casts in compare fail.
     */
    public SelectedFacetComparator(List list) {
        this.selectedValues = list;
    }

    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        CategoryListing.FacetWithValues facetWithValues = (CategoryListing.FacetWithValues) t2;
        List list = this.selectedValues;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((CategoryListing.SelectedFacetValue) it.next()).getFacetId());
        }
        Boolean selected = Boolean.valueOf(arrayList.contains(Long.valueOf(facetWithValues.getId())) && facetWithValues.hasProducts());
        CategoryListing.FacetWithValues facetWithValues2 = (CategoryListing.FacetWithValues) t;
        List list2 = this.selectedValues;
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            arrayList2.add(((CategoryListing.SelectedFacetValue) it2.next()).getFacetId());
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(selected, Boolean.valueOf(arrayList2.contains(Long.valueOf(facetWithValues2.getId())) && facetWithValues2.hasProducts()));
    }
}
