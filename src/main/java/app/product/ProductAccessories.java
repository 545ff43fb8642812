/*
 * Groups the accessories listed for one product together with a total count. Nothing is
 * null-checked, so productList may be null. total is stored as given rather than taken from the
 * list size.
 */
package app.product;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductAccessories {
    public final long productId;
    public final List<ProductAccessory> productList;
    public final int total;

    public ProductAccessories(int total, long productId, List<ProductAccessory> productList) {
        this.total = total;
        this.productId = productId;
        this.productList = productList;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // The cheap primitive comparisons run before the list comparison, which compares
            // element by element through ProductAccessory.equals.
            if (!(obj instanceof ProductAccessories) || this.total != ((ProductAccessories) obj).total
                    || this.productId != ((ProductAccessories) obj).productId) {
                return false;
            }
            List<ProductAccessory> list = this.productList;
            List<ProductAccessory> list2 = ((ProductAccessories) obj).productList;
            if (!Intrinsics.areEqual(list, list2)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hashCode = Long.valueOf(this.productId).hashCode();
        // Computes (Long.hashCode(productId) + 31·total)·31 + listHash. For example, productId 5,
        // total 2 and an empty list give (5 + 62)·31 + 1 = 2078.
        return (this.productList == null ? 0 : this.productList.hashCode()) + ((hashCode + (this.total * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductAccessories(total=");
        sb.append(this.total);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", productList=");
        sb.append(this.productList);
        sb.append(")");
        return sb.toString();
    }
}
