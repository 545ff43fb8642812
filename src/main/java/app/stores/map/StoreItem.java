/*
 * Wraps one ShopDetails so it can be used as a list item. Equality, hash and text all delegate to
 * the wrapped shop, so two items are equal exactly when their shops are equal or both null.
 */
package app.stores.map;

import java.util.Objects;

import ru.pelvelor.eldo.domain.model.region.ShopDetails;

public final class StoreItem {
    public final ShopDetails shop;

    public StoreItem(ShopDetails shop) {
        this.shop = shop;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof StoreItem) {
            StoreItem that = (StoreItem) object;
            return Objects.equals(shop, that.shop);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return shop != null ? shop.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "StoreItem(shop=" + shop + ")";
    }
}
