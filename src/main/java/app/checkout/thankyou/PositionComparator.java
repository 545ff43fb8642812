/*
 * Compares by casting both arguments to PaymentItem.ProductItem and passing the second item's
 * quantity first to compareValues, which reverses the order; any other type throws
 * ClassCastException.
 */
package app.checkout.thankyou;

import java.util.Comparator;

import app.payment.items.PaymentItem;

// Orders product items by quantity in descending order.
public final class PositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        PaymentItem.ProductItem secondItem = (PaymentItem.ProductItem)second;
        return kotlin.comparisons.ComparisonsKt.compareValues(secondItem.quantity, ((PaymentItem.ProductItem)first).quantity);
    }
}
