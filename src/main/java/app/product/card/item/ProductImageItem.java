/*
 * Carries one ProductDetails.Image as an item with field-based equality, so lists of these compare
 * by the image's own equals rather than by instance.
 */
package app.product.card.item;

import java.util.Objects;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public final class ProductImageItem {
    public final ProductDetails.Image image;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductImageItem) {
                ProductImageItem other = (ProductImageItem) obj;
                return Objects.equals(this.image, other.image);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ProductDetails.Image image = this.image;
        // The hash is the image's hash, or 0 when image is null, which keeps it consistent with
        // the null-safe equals above.
        return image != null ? image.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ProductImageItem(image=" + image + ")";
    }

    public ProductImageItem(ProductDetails.Image image) {
        this.image = image;
    }
}
