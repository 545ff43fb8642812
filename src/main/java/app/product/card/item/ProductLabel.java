/*
 * Models the labels shown on a product card as an abstract base with three nested final variants:
 * a Shield wrapping a ProductDetails.Shield, a PropertyLabel holding an int string id, and a
 * ServiceDurationLabel holding a duration string. Each variant compares, hashes and prints only
 * its own single field. An instance of one variant never equals an instance of another, because
 * each equals checks its own class.
 */
package app.product.card.item;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public abstract class ProductLabel {
    /**
     * The marker argument is ignored; each variant shown passes null, so the base keeps no state.
     */
    public ProductLabel(DefaultConstructorMarker marker) {
    }

    final public static class Shield extends app.product.card.item.ProductLabel {
        public final ProductDetails.Shield shield;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two Shield labels are compared through ProductDetails.Shield via Objects.equals,
                // so two labels with null shields are equal.
                if (obj instanceof ProductLabel.Shield) {
                    ProductLabel.Shield other = (ProductLabel.Shield) obj;
                    return Objects.equals(this.shield, other.shield);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ProductDetails.Shield shield = this.shield;
            return shield != null ? shield.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Shield(shield=" + shield + ")";
        }

        public Shield(ProductDetails.Shield shield) {
            super(null);
            this.shield = shield;
        }
    }

    final public static class PropertyLabel extends app.product.card.item.ProductLabel {
        public final int stringId;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProductLabel.PropertyLabel) {
                    ProductLabel.PropertyLabel other = (ProductLabel.PropertyLabel) obj;
                    return this.stringId == other.stringId;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The id itself is the hash; for example, new PropertyLabel(5) hashes to 5 and equals
            // any other PropertyLabel whose id is 5.
            return this.stringId;
        }

        @Override
        public String toString() {
            // The printed prefix is Property, not the class name, so PropertyLabel(7) prints as
            // Property(stringId=7).
            return "Property(stringId=" + stringId + ")";
        }

        public PropertyLabel(int stringId) {
            super(null);
            this.stringId = stringId;
        }
    }

    final public static class ServiceDurationLabel extends app.product.card.item.ProductLabel {
        public final String duration;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ProductLabel.ServiceDurationLabel) {
                    ProductLabel.ServiceDurationLabel other = (ProductLabel.ServiceDurationLabel) obj;
                    return Objects.equals(this.duration, other.duration);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String string = this.duration;
            return string != null ? string.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Likewise prints as ServiceDuration(duration=...), with a null duration shown as the
            // text null.
            return "ServiceDuration(duration=" + duration + ")";
        }

        public ServiceDurationLabel(String duration) {
            super(null);
            this.duration = duration;
        }
    }
}
