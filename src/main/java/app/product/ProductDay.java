/*
 * Describes one featured product entry with its id, current and old price, discount, name and
 * optional image. Only productName is required. discount is stored as passed, and nothing here
 * derives it from price and oldPrice or checks that the three agree. The three value methods
 * compare, hash and print the fields in constructor order.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDay {
    public final int discount;
    public final String image;
    public final int oldPrice;
    public final long productId;
    public final String productName;
    public final int price;

    public ProductDay(long productId, int price, int oldPrice, int discount, String productName, String image) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        this.productId = productId;
        this.price = price;
        this.oldPrice = oldPrice;
        this.discount = discount;
        this.productName = productName;
        this.image = image;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductDay)) {
                return false;
            }
            // Boxes productId so that Long.equals compares it by value with the other, autoboxed
            // long.
            boolean equals = Long.valueOf(this.productId).equals(((ProductDay) obj).productId);
            if (!equals) {
                return false;
            }
            // The int fields are boxed only for areEqual and still compare by numeric value. The
            // chain returns false at the first mismatch.
            Integer intValue = this.price;
            Integer intValue2 = ((ProductDay) obj).price;
            if (!Intrinsics.areEqual(intValue, intValue2)) {
                return false;
            }
            Integer intValue3 = this.oldPrice;
            Integer intValue4 = ((ProductDay) obj).oldPrice;
            if (!Intrinsics.areEqual(intValue3, intValue4)) {
                return false;
            }
            Integer intValue5 = this.discount;
            Integer intValue6 = ((ProductDay) obj).discount;
            if (!Intrinsics.areEqual(intValue5, intValue6)) {
                return false;
            }
            boolean equals2 = Intrinsics.areEqual(this.productName, ((ProductDay) obj).productName);
            if (equals2) {
                return Intrinsics.areEqual(this.image, ((ProductDay) obj).image);
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from Long.hashCode(productId) and folds in price, oldPrice and discount with
        // multiplier 31. For example, productId 1, price 2, oldPrice 3 and discount 4 give ((1·31
        // + 2)·31 + 3)·31 + 4 = 31810, which is multiplied by 31 again before name and image are
        // added.
        int hashCode = (((Long.valueOf(this.productId).hashCode() * 31 + this.price) * 31 + this.oldPrice) * 31 + this.discount) * 31;
        int hashCode2 = (hashCode + (this.productName == null ? 0 : this.productName.hashCode())) * 31;
        return hashCode2 + (this.image == null ? 0 : this.image.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductDay(productId=");
        sb.append(this.productId);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", oldPrice=");
        sb.append(this.oldPrice);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(")");
        return sb.toString();
    }
}
