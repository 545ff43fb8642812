/*
 * Identifies one viewed product by its numeric id and product type, and bases equality, hashing
 * and text on both. The constructor rejects a null type, so every instance holds one.
 */
package app.product.recent;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;

import util.text.builder.support.LayoutContainerInflater;

public final class RecentlyViewedItem {

    public final long productId;
    public final ProductDetails.ProductType productType;

    public RecentlyViewedItem(long productId, ProductDetails.ProductType productType) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        this.productId = productId;
        this.productType = productType;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RecentlyViewedItem) {
                RecentlyViewedItem recentlyViewedItem = (RecentlyViewedItem) obj;
                // Two items are equal only when the ids match and the types are equal, so the same
                // id under two different types counts as two distinct items.
                if (!(this.productId != recentlyViewedItem.productId) && Intrinsics.areEqual(this.productType, recentlyViewedItem.productType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For productId 7, Long.hashCode gives 7, so the result is 7 * 31 = 217 plus the type's
        // hash.
        int hashCode = Long.valueOf(this.productId).hashCode() * 31;
        ProductDetails.ProductType productType = this.productType;
        return hashCode + (productType != null ? productType.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("RecentlyViewedItem(productId=");
        builder.append(this.productId);
        builder.append(", productType=");
        builder.append(this.productType);
        builder.append(")");
        return builder.toString();
    }
}
