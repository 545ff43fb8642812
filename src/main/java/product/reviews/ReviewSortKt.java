/*
 * Pairs each review sort order with a string resource id. getSortOptions builds that table, and
 * getSortResId looks an order up in it.
 */
package product.reviews;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.product.ProductReviews;

public final class ReviewSortKt {
    /**
     * Scans the options for the pair whose value is sort. If nothing matches, it falls back to the
     * first id of the option keys.
     */
    public static final int getSortResId(ProductReviews.Sort sort) {
        Intrinsics.checkNotNullParameter(sort, "sort");
        Pair pair;
        // A new map is built on each call. mapOf keeps insertion order, so both the list and the
        // keySet start with the BY_USABILITY entry.
        Iterator iterator = MapsKt.toList(getSortOptions()).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                pair = null;
                break;
            }
            pair = (Pair) iterator.next();
            // Enum values are compared by identity. Example: BY_DATE stops at the second pair and
            // returns the sort_type_by_date id.
            if (((ProductReviews.Sort) pair.getSecond()) == sort) {
                break;
            }
        }
        Pair pair2 = (Pair) pair;
        if (pair2 == null) {
            // The fallback is the first key, which is the sort_type_by_usability id.
            return ((Number) CollectionsKt.first(getSortOptions().keySet())).intValue();
        }
        Number number = (Number) pair2.getFirst();
        return number != null ? number.intValue() : ((Number) CollectionsKt.first(getSortOptions().keySet())).intValue();
    }

    public static final Map<Integer, ProductReviews.Sort> getSortOptions() {
        return MapsKt.mapOf(new Pair(Integer.valueOf(R.string.sort_type_by_usability), ProductReviews.Sort.BY_USABILITY), new Pair(Integer.valueOf(R.string.sort_type_by_date), ProductReviews.Sort.BY_DATE));
    }
}
