/*
 * Bundles the delivery, express delivery and pickup options of one product with its int id. Each
 * option may be null. Equality compares the options through their own equals before it compares
 * the id.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAvailability {
    public final ProductAvailabilityDelivery delivery;
    public final ProductAvailabilityDelivery expressDelivery;
    public final ProductAvailabilityPickup pickup;
    public final int productId;

    /**
     * Nothing is checked. The option objects are stored by reference and have only final fields
     * themselves.
     */
    public ProductAvailability(ProductAvailabilityDelivery delivery, ProductAvailabilityDelivery expressDelivery, ProductAvailabilityPickup pickup, int productId) {
        this.delivery = delivery;
        this.expressDelivery = expressDelivery;
        this.pickup = pickup;
        this.productId = productId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductAvailability)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.delivery, ((ProductAvailability) obj).delivery)) {
                return false;
            }
            boolean equals = Intrinsics.areEqual(this.expressDelivery, ((ProductAvailability) obj).expressDelivery);
            if (equals) {
                // Reached only when delivery and expressDelivery already match. The int id is
                // compared last with ==.
                return Intrinsics.areEqual(this.pickup, ((ProductAvailability) obj).pickup)
                        && this.productId == ((ProductAvailability) obj).productId;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the three options and then the id with multiplier 31, using 0 for a missing
        // option. For example, all options null and productId 7 give ((0·31 + 0)·31 + 0)·31 + 7 =
        // 7.
        int hashCode = (this.delivery == null ? 0 : this.delivery.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.expressDelivery == null ? 0 : this.expressDelivery.hashCode())) * 31;
        return (hashCode2 + (this.pickup == null ? 0 : this.pickup.hashCode())) * 31 + this.productId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductAvailability(delivery=");
        sb.append(this.delivery);
        sb.append(", expressDelivery=");
        sb.append(this.expressDelivery);
        sb.append(", pickup=");
        sb.append(this.pickup);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(')');
        return sb.toString();
    }
}
