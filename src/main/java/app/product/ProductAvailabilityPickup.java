/*
 * Holds one pickup option as an optional label and an optional days string, compared and hashed by
 * value in that order.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAvailabilityPickup {
    public final String days;
    public final String label;

    public ProductAvailabilityPickup(String label, String days) {
        this.label = label;
        this.days = days;
    }

    /**
     * Two options are equal when both label and days match, with two nulls counting as a match.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductAvailabilityPickup)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.label, ((ProductAvailabilityPickup) obj).label)) {
                return false;
            }
            boolean equals = Intrinsics.areEqual(this.days, ((ProductAvailabilityPickup) obj).days);
            if (equals) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Gives labelHash·31 + daysHash, with 0 for null, so an instance with both fields null
        // hashes to 0.
        int hashCode = (this.label == null ? 0 : this.label.hashCode()) * 31;
        return hashCode + (this.days != null ? this.days.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductAvailabilityPickup(label=");
        sb.append(this.label);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(")");
        return sb.toString();
    }
}
