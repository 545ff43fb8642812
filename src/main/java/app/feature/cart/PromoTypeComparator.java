/*
 * Sorts Cart.Promotion items by ascending promo type; compareValues puts a null type before any
 * non-null one.
 */
package app.feature.cart;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ru.pelvelor.eldo.domain.model.cart.Cart;

public final class PromoTypeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(((Cart.Promotion) a).getPromoType(), ((Cart.Promotion) b).getPromoType());
    }
}
