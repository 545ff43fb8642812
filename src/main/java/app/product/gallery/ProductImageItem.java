/*
 * Wraps a product image in an item whose equality and hash follow the image's own, so two items
 * with equal images count as the same.
 */
package app.product.gallery;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public final class ProductImageItem {
    public final ProductDetails.Image image;

    public ProductImageItem(ProductDetails.Image image) {
        // A null image throws at construction.
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProductImageItem) && Intrinsics.areEqual(this.image, ((ProductImageItem) obj).image);
        }
        return true;
    }

    public int hashCode() {
        ProductDetails.Image image = this.image;
        if (image != null) {
            // The hash is the image's own hash, which keeps it in line with equals so equal items
            // hash alike.
            return image.hashCode();
        }
        return 0;
    }

    public String toString() {
        // Prints as ProductImageItem(image=...), using the image's own toString.
        StringBuilder V = new StringBuilder("ProductImageItem(image=");
        V.append(this.image);
        V.append(")");
        return V.toString();
    }
}
