/*
 * Immutable reference to one product in a comparison, with an optional category id and name and a
 * primitive product id. Equality and hashing use all three fields.
 */
package app.compare;

import kotlin.jvm.internal.Intrinsics;

public final class CompareItem {
    public final Long categoryId;
    public final String categoryName;
    public final long productId;

    /**
     * Nothing is validated here: categoryId is a boxed Long, so null stands for no category, and
     * categoryName may also be null.
     */
    public CompareItem(Long categoryId, String categoryName, long productId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.productId = productId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompareItem) {
                CompareItem compareItem = (CompareItem) other;
                // areEqual calls equals on the boxed Long, so ids compare by value, not by
                // reference, and two null ids match.
                if (!Intrinsics.areEqual(this.categoryId, compareItem.categoryId) || !Intrinsics.areEqual(this.categoryName, compareItem.categoryName) || this.productId != compareItem.productId) {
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
        int hashCode = ((this.categoryId != null ? this.categoryId.hashCode() : 0) * 31) + (this.categoryName != null ? this.categoryName.hashCode() : 0);
        // The multiply is skipped only when the partial hash is 0, and 0*31 is 0 anyway. The
        // result therefore always equals (h(categoryId)*31 + h(categoryName))*31 +
        // Long.hashCode(productId).
        if (hashCode != 0) {
            hashCode *= 31;
        }
        return Long.hashCode(this.productId) + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CompareItem(categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(")");
        return sb.toString();
    }
}
