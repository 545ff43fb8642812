/*
 * An immutable pair that links a product sku to its wish-list entry id. Equality needs both values
 * to match.
 */
package favorites.wishlist.model;

public final class FavoritesModelItem {
    public final long sku;
    public final long wishListEntryId;

    public FavoritesModelItem(long sku, long wishListEntryId) {
        this.sku = sku;
        this.wishListEntryId = wishListEntryId;
    }

        @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FavoritesModelItem) {
                FavoritesModelItem that = (FavoritesModelItem) other;
                if (this.sku == that.sku && this.wishListEntryId == that.wishListEntryId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The sku hash times 31 plus the entry hash. For example, sku 1 and entry 2 give 1 * 31 +
        // 2 = 33.
        return Long.hashCode(this.sku) * 31 + Long.hashCode(this.wishListEntryId);
    }

    @Override
    public String toString() {
        return "FavoritesModelItem(sku=" + this.sku + ", wishListEntryId=" + this.wishListEntryId + ")";
    }
}
