/*
 * Holds one delivery option as three optional strings: price, label and days, with price kept as
 * text rather than a number. Equality, hashing and printing all follow the constructor order
 * price, label, days.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAvailabilityDelivery {
    public final String days;
    public final String label;
    public final String price;

    /**
     * No argument is checked, so a null field equals only a null field and hashes as 0.
     */
    public ProductAvailabilityDelivery(String price, String label, String days) {
        this.price = price;
        this.label = label;
        this.days = days;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductAvailabilityDelivery)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.price, ((ProductAvailabilityDelivery) obj).price)) {
                return false;
            }
            boolean equals = Intrinsics.areEqual(this.label, ((ProductAvailabilityDelivery) obj).label);
            if (equals) {
                return Intrinsics.areEqual(this.days, ((ProductAvailabilityDelivery) obj).days);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes (priceHash·31 + labelHash)·31 + daysHash, with 0 for null. For example, price
        // null, label null and days "a" give 97.
        int hashCode = (this.price == null ? 0 : this.price.hashCode()) * 31;
        int daysHash = 0;
        String label = this.label;
        int hashCode2 = (hashCode + (label != null ? label.hashCode() : 0)) * 31;
        String days = this.days;
        if (days != null) {
            daysHash = days.hashCode();
        }
        return hashCode2 + daysHash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductAvailabilityDelivery(price=");
        sb.append(this.price);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(")");
        return sb.toString();
    }
}
