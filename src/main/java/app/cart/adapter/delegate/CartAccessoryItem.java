/*
 * Wraps a ProductAccessory as an accessory list item whose equality, hash and text form all come
 * from that accessory. The abstract base takes only a marker argument, which it ignores.
 */
package app.cart.adapter.delegate;

import app.product.ProductAccessory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CartAccessoryItem {

    public static final class SimpleCartAccessoryItem extends CartAccessoryItem {
        public final ProductAccessory accessory;

        public SimpleCartAccessoryItem(ProductAccessory productAccessory) {
            super(null);
            // A null accessory fails here at construction, and the error names the parameter
            // accessory.
            Intrinsics.checkNotNullParameter(productAccessory, "accessory");
            this.accessory = productAccessory;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this != obj) {
                // Intrinsics.areEqual is null-safe and otherwise uses ProductAccessory.equals, so
                // two items with equal accessories are equal even when they are different objects.
                return (obj instanceof SimpleCartAccessoryItem) && Intrinsics.areEqual(this.accessory, ((SimpleCartAccessoryItem) obj).accessory);
            }
            return true;
        }

        @Override // java.lang.Object
        public int hashCode() {
            ProductAccessory productAccessory = this.accessory;
            if (productAccessory != null) {
                // An equal accessory gives an equal hash, which keeps hashCode consistent with
                // equals.
                return productAccessory.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SimpleCartAccessoriesItem(accessory=");
            sb.append(this.accessory);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The marker argument is ignored, and subclasses pass null.
     */
    public CartAccessoryItem(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
