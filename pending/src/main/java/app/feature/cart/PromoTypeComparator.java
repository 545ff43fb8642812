package app.feature.cart;

import java.util.Comparator;

import ru.pelvelor.eldo.domain.model.cart.Cart;

/**
 * Items must be Cart.Promotion, or the cast throws ClassCastException; promoType values are passed
 * with a first, then b.
 */
public final class PromoTypeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return g1.c.c0.a.E(((Cart.Promotion) a).promoType, ((Cart.Promotion) b).promoType);
    }
}
