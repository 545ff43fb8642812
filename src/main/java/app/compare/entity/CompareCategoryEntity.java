/*
 * Immutable record of a category id, a required category name and a product count, compared,
 * hashed and printed field by field in that order.
 */
package app.compare.entity;

import kotlin.jvm.internal.Intrinsics;
import util.text.builder.support.LayoutContainerInflater;

public final class CompareCategoryEntity {

    public final long categoryId;
    public final String categoryName;
    public final int productsNum;

    /**
     * Only the name is checked for null; the id and count are primitives, so any value, including
     * zero, is accepted.
     */
    public CompareCategoryEntity(long categoryId, String categoryName, int productsNum) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.productsNum = productsNum;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompareCategoryEntity) {
                CompareCategoryEntity that = (CompareCategoryEntity) other;
                // All three fields must match, and the name is compared by content through
                // null-safe Intrinsics.areEqual rather than by reference.
                if (categoryId == that.categoryId
                    && Intrinsics.areEqual(categoryName, that.categoryName)
                    && productsNum == that.productsNum) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order: id 5, name "A" (hash 65) and
        // count 3 give (5 * 31 + 65) * 31 + 3 = 6823.
        int result = Long.hashCode(categoryId);
        String name = categoryName;
        return (((result * 31) + (name != null ? name.hashCode() : 0)) * 31)
               + productsNum;
    }

    @Override
    public String toString() {
        StringBuilder r = LayoutContainerInflater.newBuilder("CompareCategoryEntity(categoryId=");
        r.append(categoryId);
        r.append(", categoryName=");
        r.append(categoryName);
        r.append(", productsNum=");
        return LayoutContainerInflater.appendIntAndBuild(r, productsNum, ")");
    }
}
