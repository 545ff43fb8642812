/*
 * Groups a list of ProductService records with a total count and a product id, and gives them
 * value-based equality, hashing and text. totalCount is stored as given and is never compared with
 * the list's size. The list itself may be null.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import util.text.builder.support.LayoutContainerInflater;

public final class ProductServices {

    public final int totalCount;
    public final long productId;
    public final List<ProductService> services;

    public ProductServices(int totalCount, long productId, List<ProductService> services) {
        this.totalCount = totalCount;
        this.productId = productId;
        this.services = services;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductServices) {
                ProductServices productServices = (ProductServices) obj;
                // Equal only when both counts, both product ids and the two lists match. List
                // equality goes element by element through ProductService.equals, so the order of
                // elements matters.
                if (this.totalCount == productServices.totalCount && this.productId == productServices.productId && Intrinsics.areEqual(this.services, productServices.services)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: totalCount 3, productId 10 and a null list give (10 + 3 * 31) * 31 + 0 = 3193.
        int hashCode = (Long.valueOf(this.productId).hashCode() + (this.totalCount * 31)) * 31;
        List<ProductService> services = this.services;
        return hashCode + (services != null ? services.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = LayoutContainerInflater.newBuilder("ProductServices(totalCount=");
        builder.append(this.totalCount);
        builder.append(", productId=");
        builder.append(this.productId);
        builder.append(", services=");
        return LayoutContainerInflater.finishWithList(builder, this.services, ")");
    }
}
