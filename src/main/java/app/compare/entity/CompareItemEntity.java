/*
 * Immutable record of a product id, an optional category id and name, and an add time, with value
 * equality and hashing over all four fields.
 */
package app.compare.entity;

import kotlin.jvm.internal.Intrinsics;
import util.text.builder.support.LayoutContainerInflater;

public final class CompareItemEntity {

    public final long productId;
    public final Long categoryId;
    public final String categoryName;
    public final long addTime;

    /**
     * No null checks are made: category id and name may both be null, which equality treats as
     * equal to another null and hashing counts as 0.
     */
    public CompareItemEntity(long productId, Long categoryId, String categoryName, long addTime) {
        this.productId = productId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.addTime = addTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CompareItemEntity) {
                CompareItemEntity that = (CompareItemEntity) other;
                // Because addTime takes part, the same product with the same category but a
                // different add time is a different value.
                if (productId == that.productId
                    && Intrinsics.areEqual(categoryId, that.categoryId)
                    && Intrinsics.areEqual(categoryName, that.categoryName)
                    && addTime == that.addTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits of the long into an int before the 31-based
        // combination, and int overflow simply wraps around.
        int result = Long.hashCode(productId);
        Long categoryId = this.categoryId;
        result = (result * 31) + (categoryId != null ? categoryId.hashCode() : 0);
        String categoryName = this.categoryName;
        return (((result * 31) + (categoryName != null ? categoryName.hashCode() : 0)) * 31)
               + Long.hashCode(addTime);
    }

    @Override
    public String toString() {
        StringBuilder r = LayoutContainerInflater.newBuilder("CompareItemEntity(productId=");
        r.append(productId);
        r.append(", categoryId=");
        r.append(categoryId);
        r.append(", categoryName=");
        r.append(categoryName);
        r.append(", addTime=");
        return LayoutContainerInflater.appendLongAndBuild(r, addTime, ")");
    }
}
