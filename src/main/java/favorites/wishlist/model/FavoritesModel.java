/*
 * An immutable snapshot of one wish list: a hash string, its entries as sku/entry-id pairs, a
 * product count, title, list id, share link and cached entity state. Every reference field is
 * checked non-null in the constructor. Equality and hashing include the items list, so two
 * snapshots differ when their entries differ or appear in a different order.
 */
package favorites.wishlist.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.domain.model.favorites.EntityState;

public final class FavoritesModel {
    public final String hash;
    /**
     * The list is stored as passed in, not copied. Later changes to it by the caller show through
     * this object and change its equals and hashCode results.
     */
    public final List<FavoritesModelItem> items;

    /**
     * productCount is stored on its own and is not checked against items.size(), so the two can
     * disagree.
     */
    public final int productCount;
    public final String title;
    public final long wishListId;
    public final String shareLink;
    public final EntityState cachedEntityState;

    public FavoritesModel(String hash,
                          List<FavoritesModelItem> items,
                          int productCount,
                          String title,
                          long wishListId,
                          String shareLink,
                          EntityState cachedEntityState
    ) {
        // All five reference parameters are checked before any field is set, so a null one throws
        // before anything is stored.
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(shareLink, "shareLink");
        Intrinsics.checkNotNullParameter(cachedEntityState, "cachedEntityState");
        this.hash = hash;
        this.items = items;
        this.productCount = productCount;
        this.title = title;
        this.wishListId = wishListId;
        this.shareLink = shareLink;
        this.cachedEntityState = cachedEntityState;
    }

        @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FavoritesModel) {
                FavoritesModel that = (FavoritesModel) other;
                // The items are compared through List.equals, which matches elements pairwise in
                // order using FavoritesModelItem.equals. The same pairs in another order are not
                // equal.
                if (Intrinsics.areEqual(this.hash, that.hash) && Intrinsics.areEqual(this.items, that.items) && this.productCount == that.productCount && Intrinsics.areEqual(this.title, that.title) && this.wishListId == that.wishListId && Intrinsics.areEqual(this.shareLink, that.shareLink) && Intrinsics.areEqual(this.cachedEntityState, that.cachedEntityState)) {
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
        String string = this.hash;
        int result = (string != null ? string.hashCode() : 0) * 31;
        List<FavoritesModelItem> list = this.items;
        // The primitive productCount is added directly as an int, with no boxing, between the
        // items hash and the title hash.
        result = ((result + (list != null ? list.hashCode() : 0)) * 31 + this.productCount) * 31;
        string = this.title;
        result = (result + (string != null ? string.hashCode() : 0)) * 31 + Long.hashCode(this.wishListId);
        string = this.shareLink;
        result = result * 31 + (string != null ? string.hashCode() : 0);
        EntityState state = this.cachedEntityState;
        return result * 31 + (state != null ? state.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FavoritesModel(hash=" + this.hash + ", items=" + this.items + ", productCount=" + this.productCount + ", title=" + this.title + ", wishListId=" + this.wishListId + ", shareLink=" + this.shareLink + ", cachedEntityState=" + this.cachedEntityState + ")";
    }
}
