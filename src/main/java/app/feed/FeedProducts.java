/*
 * Immutable page of feed products paired with a total count. copy$default builds a new instance
 * that keeps either field from an existing one and takes the other from its arguments.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeedProducts {
    public final List<FeedProduct> productList;
    public final int total;

    /**
     * The constructor takes total first and the list second, which is the reverse of the field
     * declaration order.
     */
    public FeedProducts(int total, List<FeedProduct> productList) {
        Intrinsics.checkNotNullParameter(productList, "productList");
        this.total = total;
        this.productList = productList;
    }

    /**
     * In the mask i2, bit 1 keeps the original total and bit 2 keeps the original list, ignoring
     * the matching argument. For example, mask 2 with i=10 yields total 10 and the original list.
     */
    public static FeedProducts copy$default(FeedProducts feedProducts, int i, List list, int i2) {
        if ((i2 & 1) != 0) {
            i = feedProducts.total;
        }
        if ((i2 & 2) != 0) {
            list = feedProducts.productList;
        }
        // Runs after the mask is applied, so a null list fails only when bit 2 is clear and the
        // caller passed null.
        Intrinsics.checkNotNullParameter(list, "productList");
        return new FeedProducts(i, list);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedProducts) {
                FeedProducts feedProducts = (FeedProducts) other;
                if (this.total != feedProducts.total || !Intrinsics.areEqual(this.productList, feedProducts.productList)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: total 5 and list hash L give 5*31 + L.
        return (this.total * 31) + (this.productList != null ? this.productList.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FeedProducts(total=");
        sb.append(this.total);
        sb.append(", productList=");
        sb.append(this.productList);
        sb.append(")");
        return sb.toString();
    }
}
