/*
 * Immutable category entry for a comparison list, pairing a category id and name with a product
 * count. Two entries are equal only when the id, name and count all match.
 */
package app.compare;

import kotlin.jvm.internal.Intrinsics;

public final class CompareCategory {
    public final long categoryId;
    public final String categoryName;
    public final int productsNum;

    public CompareCategory(long categoryId, String categoryName, int productsNum) {
        // Only the name is checked for null; the id and the count are primitives and accept any
        // value, including zero or negatives.
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.productsNum = productsNum;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompareCategory) {
                CompareCategory compareCategory = (CompareCategory) other;
                if (this.categoryId != compareCategory.categoryId || !Intrinsics.areEqual(this.categoryName, compareCategory.categoryName) || this.productsNum != compareCategory.productsNum) {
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
        // Worked example: an id of 2, a name hash n and productsNum 4 give (2*31 + n)*31 + 4. A
        // change in the count alone changes the hash.
        return (((Long.hashCode(this.categoryId) * 31) + (this.categoryName != null ? this.categoryName.hashCode() : 0)) * 31) + this.productsNum;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CompareCategory(categoryId=");
        sb.append(this.categoryId);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", productsNum=");
        sb.append(this.productsNum);
        sb.append(")");
        return sb.toString();
    }
}
