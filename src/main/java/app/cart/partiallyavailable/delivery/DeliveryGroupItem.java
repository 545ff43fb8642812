/*
 * Models the rows of the delivery group list: one shared Placeholder row and DeliveryGroup rows
 * that pair a store with whether it is selected. DeliveryGroup compares, hashes and prints by both
 * fields, so two rows with equal stores but different selection are distinct.
 */
package app.cart.partiallyavailable.delivery;

import app.cart.usecase.PositionalStore;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeliveryGroupItem {

    public static final class DeliveryGroup extends DeliveryGroupItem {
        public final PositionalStore group;
        public final boolean selected;

        public DeliveryGroup(PositionalStore positionalstore, boolean z) {
            // A null store is rejected under the name group, so group is never null after
            // construction.
            Intrinsics.checkNotNullParameter(positionalstore, "group");
            this.group = positionalstore;
            this.selected = z;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                boolean bool;
                if (obj instanceof DeliveryGroup) {
                    DeliveryGroup obj0 = (DeliveryGroup) obj;
                    if (Intrinsics.areEqual(this.group, obj0.group) && this.selected == obj0.selected) {
                        bool = true;
                        return bool;
                    }
                }
                bool = false;
                return bool;
            }
        }

        @Override
        public int hashCode() {
            PositionalStore group = this.group;
            int hashCode = (group != null ? group.hashCode() : 0) * 31;
            boolean z = this.selected;
            if (z) {
                z = true;
            }
            // Combines the store hash times 31 plus 1 when selected. For a store hashing to 10, a
            // selected row gives 311 and an unselected one gives 310.
            return hashCode + (z ? 1 : 0);
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("DeliveryGroup(group=");
            stringBuilder.append(this.group);
            stringBuilder.append(", selected=");
            stringBuilder.append(this.selected);
            stringBuilder.append(")");
            return stringBuilder.toString();
        }
    }

    /**
     * Has no fields and no equals; INSTANCE is the placeholder that DeliveryGroupMapper puts at
     * the head of the list.
     */
    public static final class Placeholder extends DeliveryGroupItem {
        public static final Placeholder INSTANCE = new Placeholder();

        public Placeholder() {
        }
    }
}
