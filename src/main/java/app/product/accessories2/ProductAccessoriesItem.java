/*
 * Models the rows of the accessories list as a base type with one nested row kind, AccessoryItem.
 * An AccessoryItem wraps a ProductAccessory and compares, hashes and prints by that accessory. As
 * a result, two rows built from equal accessories count as the same row.
 */
package app.product.accessories2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.product.ProductAccessory;

public abstract class ProductAccessoriesItem {

    public static final class AccessoryItem extends ProductAccessoriesItem {
        public final ProductAccessory accessory;

        public AccessoryItem(ProductAccessory accessory) {
            super(null);
            // A null accessory throws here, so a row always holds an accessory.
            Intrinsics.checkNotNullParameter(accessory, "accessory");
            this.accessory = accessory;
        }

        /**
         * Equality depends only on the accessory, and hashCode returns the accessory's hash so the
         * two stay consistent.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AccessoryItem) {
                    AccessoryItem accessoryItem = (AccessoryItem) obj;
                    if (Intrinsics.areEqual(this.accessory, accessoryItem.accessory)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProductAccessory productAccessory = this.accessory;
            if (productAccessory != null) {
                return productAccessory.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("AccessoryItem(accessory=");
            builder.append(this.accessory);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * This is the base type's only constructor; AccessoryItem reaches it through super(null).
     */
    public /* synthetic */ ProductAccessoriesItem(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
