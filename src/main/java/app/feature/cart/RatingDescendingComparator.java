/*
 * Sorts ProductAccessory items by rating, highest first, because b is compared to a; a null rating
 * sorts last.
 */
package app.feature.cart;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.product.ProductAccessory;

public final class RatingDescendingComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((ProductAccessory) b).rating, ((ProductAccessory) a).rating);
    }
}
