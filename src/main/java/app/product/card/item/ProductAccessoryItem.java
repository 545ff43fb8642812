/*
 * Wraps one ProductAccessory as a value-like item; equals and hashCode look only at the accessory,
 * so two separately built items for equal accessories count as the same.
 */
package app.product.card.item;

import java.util.Objects;

import app.product.ProductAccessory;

public final class ProductAccessoryItem {
    public final ProductAccessory accessory;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductAccessoryItem) {
                ProductAccessoryItem other = (ProductAccessoryItem) obj;
                return Objects.equals(this.accessory, other.accessory);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ProductAccessory productAccessory = this.accessory;
        return productAccessory != null ? productAccessory.hashCode() : 0;
    }

    @Override
    public String toString() {
        // Renders as ProductAccessoryItem(accessory=...), using the accessory's own toString, or
        // the text null when the field is null.
        return "ProductAccessoryItem(accessory=" + accessory + ")";
    }

    public ProductAccessoryItem(ProductAccessory accessory) {
        this.accessory = accessory;
    }
}
