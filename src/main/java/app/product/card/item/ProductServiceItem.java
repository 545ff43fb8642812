/*
 * Holds one ProductService as an item whose equality, hash and text form come from that service
 * alone; ProductServiceClickListener reads its service field to build the click event.
 */
package app.product.card.item;

import java.util.Objects;

import app.product.ProductService;

public final class ProductServiceItem {
    public final ProductService service;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductServiceItem) {
                ProductServiceItem other = (ProductServiceItem) obj;
                return Objects.equals(this.service, other.service);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ProductService productService = this.service;
        // Falls back to 0 for a null service, in step with the null-safe Objects.equals used in
        // equals.
        return productService != null ? productService.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ProductServiceItem(service=" + service + ")";
    }

    public ProductServiceItem(ProductService service) {
        this.service = service;
    }
}
