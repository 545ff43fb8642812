/*
 * Models payment lines as immutable values of two kinds: a ProductItem with a url and a quantity,
 * and an OtherItem with an int amount. Both compare and hash by their fields, so items with equal
 * fields count as one in sets and as one key in maps.
 */
package app.payment.items;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentItem {

    public static final class ProductItem extends PaymentItem {
        public final String url;
        public final int quantity;

        /**
         * Neither argument is checked. A null url is stored as given: equals treats two null urls
         * as equal, and hashCode counts a null url as 0.
         */
        public ProductItem(String url, int quantity) {
            super(null);
            this.url = url;
            this.quantity = quantity;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProductItem)) {
                return false;
            }
            ProductItem productItem = (ProductItem) obj;
            return Intrinsics.areEqual(this.url, productItem.url) && this.quantity == productItem.quantity;
        }

        public int hashCode() {
            String url = this.url;
            // The hash is url hash * 31 + quantity, so a null url with quantity 3 hashes to 0 * 31
            // + 3 = 3.
            return ((url != null ? url.hashCode() : 0) * 31) + this.quantity;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("ProductItem(url=");
            sb.append(this.url);
            sb.append(", quantity=");
            sb.append(this.quantity);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class OtherItem extends PaymentItem {
        public final int amount;

        public OtherItem(int amount) {
            super(null);
            this.amount = amount;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof OtherItem) && this.amount == ((OtherItem) obj).amount;
        }

        public int hashCode() {
            // The amount is the hash itself, so an amount of 500 hashes to 500.
            return this.amount;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("OtherItem(amount=");
            sb.append(this.amount);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The marker argument is ignored; both subclasses pass null.
     */
    public PaymentItem(DefaultConstructorMarker marker) {
    }
}
