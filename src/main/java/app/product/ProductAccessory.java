/*
 * Describes one accessory offered for a product: its ids, category, image, name, prices, rating,
 * review count and an optional added flag. Only name is required, while the boxed categoryId and
 * isAdded and the strings categoryName and image may be null. equals, hashCode and toString each
 * go through the ten fields in the constructor's parameter order, not the field declaration order.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class ProductAccessory {
    public final Long categoryId;
    public final String categoryName;
    public final String image;
    public final Boolean isAdded;
    public final String name;
    public final int oldPrice;
    public final long productId;
    public final int rating;
    public final int totalReviews;
    public final int price;

    /**
     * Several parameters share a type (totalReviews, oldPrice, price and rating are all int), so
     * type checking cannot catch a call that swaps two of them.
     */
    public ProductAccessory(Long categoryId, String categoryName, String image, int totalReviews, long productId, int oldPrice, int price, String name, int rating, Boolean isAdded) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.image = image;
        this.totalReviews = totalReviews;
        this.productId = productId;
        this.oldPrice = oldPrice;
        this.price = price;
        this.name = name;
        this.rating = rating;
        this.isAdded = isAdded;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductAccessory)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categoryId, ((ProductAccessory) obj).categoryId)) {
                return false;
            }
            boolean equals = Intrinsics.areEqual(this.categoryName, ((ProductAccessory) obj).categoryName);
            if (equals) {
                if (!Intrinsics.areEqual(this.image, ((ProductAccessory) obj).image)) {
                    return false;
                }
                // The int fields are boxed only so areEqual can take them, and equality is still
                // by value.
                Integer intValue = this.totalReviews;
                Integer intValue2 = ((ProductAccessory) obj).totalReviews;
                if (!Intrinsics.areEqual(intValue, intValue2)) {
                    return false;
                }
                // productId is boxed to Long, and equals receives the other long autoboxed, which
                // compares the numeric values.
                boolean equals2 = Long.valueOf(this.productId).equals(((ProductAccessory) obj).productId);
                if (equals2) {
                    Integer intValue3 = this.oldPrice;
                    Integer intValue4 = ((ProductAccessory) obj).oldPrice;
                    if (!Intrinsics.areEqual(intValue3, intValue4)) {
                        return false;
                    }
                    Integer intValue5 = this.price;
                    Integer intValue6 = ((ProductAccessory) obj).price;
                    if (!Intrinsics.areEqual(intValue5, intValue6)) {
                        return false;
                    }
                    boolean equals3 = Intrinsics.areEqual(this.name, ((ProductAccessory) obj).name);
                    if (equals3) {
                        Integer intValue7 = this.rating;
                        Integer intValue8 = ((ProductAccessory) obj).rating;
                        if (Intrinsics.areEqual(intValue7, intValue8)) {
                            // A null isAdded equals only another null, so null and false count as
                            // different states.
                            boolean equals4 = Intrinsics.areEqual(this.isAdded, ((ProductAccessory) obj).isAdded);
                            if (equals4) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in constructor order. productId enters as (int)(id ^
        // (id >>> 32)), so 4294967297 contributes 1 ^ 1 = 0. isAdded contributes 1231 for true,
        // 1237 for false and 0 for null.
        int hashCode = (this.categoryId == null ? 0 : this.categoryId.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.categoryName == null ? 0 : this.categoryName.hashCode())) * 31;
        int hashCode3 = (((((hashCode2 + (this.image == null ? 0 : this.image.hashCode())) * 31 + this.totalReviews) * 31 + Long.valueOf(this.productId).hashCode()) * 31 + this.oldPrice) * 31 + this.price) * 31;
        int hashCode4 = ((hashCode3 + (this.name == null ? 0 : this.name.hashCode())) * 31 + this.rating) * 31;
        return hashCode4 + (this.isAdded == null ? 0 : this.isAdded.hashCode());
    }

    /**
     * Lists the fields in constructor order and prints null fields as the word null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductAccessory(categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", totalReviews=");
        sb.append(this.totalReviews);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", oldPrice=");
        sb.append(this.oldPrice);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", isAdded=");
        sb.append(this.isAdded);
        sb.append(')');
        return sb.toString();
    }
}
