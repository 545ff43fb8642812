/*
 * Immutable product card for a feed, holding an image, product and optional category identity,
 * current and old price, name, rating and review count. equals, hashCode and toString each cover
 * all nine fields in the same order. Adding or removing a field therefore means updating all three
 * methods together.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

public final class FeedProduct {
    public final String image;
    public final long productId;
    public final Long categoryId;
    public final String categoryName;
    public final double price;
    public final double oldPrice;
    public final String name;
    public final double rating;
    public final int totalReviews;

    public FeedProduct(String image, long productId, Long categoryId, String categoryName, double price, double oldPrice, String name, double rating, int totalReviews) {
        // Only name is checked: image, categoryId and categoryName may be null, and the numeric
        // fields take any value, including zero.
        Intrinsics.checkNotNullParameter(name, "name");
        this.image = image;
        this.productId = productId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.price = price;
        this.oldPrice = oldPrice;
        this.name = name;
        this.rating = rating;
        this.totalReviews = totalReviews;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeedProduct) {
                FeedProduct feedProduct = (FeedProduct) other;
                // Doubles are compared with Double.compare rather than ==, so NaN equals NaN and
                // 0.0 differs from -0.0. This keeps equals consistent with Double.hashCode. A
                // different type or the first mismatched field falls through to false.
                if (Intrinsics.areEqual(this.image, feedProduct.image) && this.productId == feedProduct.productId && Intrinsics.areEqual(this.categoryId, feedProduct.categoryId) && Intrinsics.areEqual(this.categoryName, feedProduct.categoryName) && Double.compare(this.price, feedProduct.price) == 0 && Double.compare(this.oldPrice, feedProduct.oldPrice) == 0 && Intrinsics.areEqual(this.name, feedProduct.name) && Double.compare(this.rating, feedProduct.rating) == 0 && this.totalReviews == feedProduct.totalReviews) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.image;
        // Each field's hash is folded in with the *31 step in declaration order. Double.hashCode
        // XORs the two halves of the bit pattern, so 0.0 and -0.0 hash differently, just as they
        // compare unequal.
        int hashCode = (((((((((((str != null ? str.hashCode() : 0) * 31) + Long.hashCode(this.productId)) * 31) + (this.categoryId != null ? this.categoryId.hashCode() : 0)) * 31) + (this.categoryName != null ? this.categoryName.hashCode() : 0)) * 31) + Double.hashCode(this.price)) * 31) + Double.hashCode(this.oldPrice)) * 31;
        String str2 = this.name;
        int nameHash = 0;
        if (str2 != null) {
            nameHash = str2.hashCode();
        }
        // Rating and review count are folded in last, and totalReviews is added as its raw int
        // value.
        return ((((hashCode + nameHash) * 31) + Double.hashCode(this.rating)) * 31) + this.totalReviews;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FeedProduct(image=");
        sb.append(this.image);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", oldPrice=");
        sb.append(this.oldPrice);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", totalReviews=");
        sb.append(this.totalReviews);
        sb.append(")");
        return sb.toString();
    }
}
