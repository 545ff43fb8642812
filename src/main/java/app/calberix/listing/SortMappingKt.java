/*
 * Maps listing sort settings to string resource ids that serve as sort option labels.
 * sortOptions() lists seven options in a fixed order, each pairing a resource id with a property
 * and a direction. toSortId() searches that list for a given sort and returns its resource id.
 */
package app.calberix.listing;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public final class SortMappingKt {
    public static final int toSortId(CategoryListing.Sort sort) {
        Intrinsics.checkNotNullParameter(sort, "sort");
        Object next;
        // MapsKt.toList keeps the map's insertion order, so the first matching entry in
        // sortOptions() order wins.
        Iterator iterator = MapsKt.toList(sortOptions()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            CategoryListing.Sort option = (CategoryListing.Sort) ((Pair) next).getSecond();
            // Compares only the property and the direction, with == on their values; for example,
            // Sort(PRICE, ASC) matches the last entry and yields R.string.sort_type_cheaper_first.
            if (option.getOrderDirection() == sort.getOrderDirection() && option.getProperty() == sort.getProperty()) {
                break;
            }
        }
        Pair pair = (Pair) next;
        if (pair != null) {
            Integer num = (Integer) pair.getFirst();
            if (num != null) {
                return num.intValue();
            }
        }
        // When no option matches, falls back to the first key, which under mapOf's insertion order
        // is R.string.sort_type_by_popularity. sortOptions() builds a new map on each call.
        return ((Number) CollectionsKt.first(sortOptions().keySet())).intValue();
    }

    public static final Map<Integer, CategoryListing.Sort> sortOptions() {
        // Order matters, because toSortId() falls back to the first entry; the two PRICE entries
        // differ only in direction.
        return MapsKt.mapOf(new Pair(Integer.valueOf(R.string.sort_type_by_popularity), new CategoryListing.Sort(CategoryListing.SortProperty.POPULAR, CategoryListing.OrderDirection.DESC)), new Pair(Integer.valueOf(R.string.sort_type_by_reviews), new CategoryListing.Sort(CategoryListing.SortProperty.REVIEWS, CategoryListing.OrderDirection.DESC)), new Pair(Integer.valueOf(R.string.sort_type_by_rating), new CategoryListing.Sort(CategoryListing.SortProperty.RATING, CategoryListing.OrderDirection.DESC)), new Pair(Integer.valueOf(R.string.sort_type_new_first), new CategoryListing.Sort(CategoryListing.SortProperty.DATE_CREATE, CategoryListing.OrderDirection.DESC)), new Pair(Integer.valueOf(R.string.sort_type_by_discount), new CategoryListing.Sort(CategoryListing.SortProperty.DISCOUNT, CategoryListing.OrderDirection.DESC)), new Pair(Integer.valueOf(R.string.sort_type_expensive_first), new CategoryListing.Sort(CategoryListing.SortProperty.PRICE, CategoryListing.OrderDirection.DESC)), new Pair(Integer.valueOf(R.string.sort_type_cheaper_first), new CategoryListing.Sort(CategoryListing.SortProperty.PRICE, CategoryListing.OrderDirection.ASC)));
    }
}
