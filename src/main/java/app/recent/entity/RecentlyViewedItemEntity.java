/*
 * Holds one recently viewed product as a product id plus the time it was added, with value
 * equality over both fields.
 */
package app.recent.entity;

public final class RecentlyViewedItemEntity {
    public final long productId;
    public final long addTime;

    public RecentlyViewedItemEntity(long productId, long addTime) {
        this.productId = productId;
        this.addTime = addTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RecentlyViewedItemEntity) {
                RecentlyViewedItemEntity recentlyViewedItemEntity = (RecentlyViewedItemEntity) other;
                // Both fields must match, so the same product recorded at two different times
                // gives two unequal entries.
                if (this.productId == recentlyViewedItemEntity.productId && this.addTime == recentlyViewedItemEntity.addTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The productId hash is weighted by 31 and the addTime hash is added. For example,
        // productId 1 and addTime 2 give 1 * 31 + 2 = 33.
        return Long.hashCode(this.addTime) + (Long.hashCode(this.productId) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RecentlyViewedItemEntity(productId=");
        builder.append(this.productId);
        builder.append(", addTime=");
        builder.append(this.addTime);
        builder.append(")");
        return builder.toString();
    }
}
