/*
 * Wraps one ProductDay as a feed list item whose equality and hash depend only on that ProductDay.
 * Two wrappers of equal days, or of two nulls, compare equal.
 */
package app.feed.adapter;

import kotlin.jvm.internal.Intrinsics;

import app.product.ProductDay;

public final class ProductOfTheDayItem {

    public final ProductDay productDay;

    public ProductOfTheDayItem(final ProductDay productDay) {
        this.productDay = productDay;
    }

    @Override
    public String toString() {
        return "ProductOfTheDayItem(productDay=" + this.productDay + ")";
    }

    @Override
    public int hashCode() {
        ProductDay productDay = this.productDay;
        // A null productDay hashes to 0, which agrees with equals treating two null days as equal.
        return productDay != null ? productDay.hashCode() : 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof ProductOfTheDayItem) {
                ProductOfTheDayItem that = (ProductOfTheDayItem) other;
                // After the identity check, the other object must be a ProductOfTheDayItem whose
                // ProductDay is equal under a null-safe comparison.
                if (Intrinsics.areEqual(this.productDay, that.productDay)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
