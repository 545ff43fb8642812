/*
 * Holds one CategoryListing.Data as an immutable item whose equality, hash and string form all
 * come from that single product field.
 */
package app.product.card.item;

import java.util.Objects;

import ru.pelvelor.eldo.domain.model.listing.CategoryListing;

public final class BrandProductItem {
    public final CategoryListing.Data product;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BrandProductItem) {
                BrandProductItem other = (BrandProductItem) obj;
                // Objects.equals makes the comparison null-safe: two items with null products are
                // equal, and a null product never equals a non-null one.
                return Objects.equals(this.product, other.product);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null maps to 0 so that equal items, including both-null ones, get the same hash.
        CategoryListing.Data data = this.product;
        return data != null ? data.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "BrandProductItem(product=" + product + ")";
    }

    public BrandProductItem(CategoryListing.Data product) {
        this.product = product;
    }
}
