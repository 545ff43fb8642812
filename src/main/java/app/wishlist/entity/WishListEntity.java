/*
 * Immutable description of one list: a numeric id, a required hash, title and share link, a
 * product count and a cache state. Equality and hashing cover all six fields, so two snapshots
 * with the same id that differ only in count or cache state are unequal. The getters return the
 * same public final fields.
 */
package app.wishlist.entity;

import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;
import util.text.builder.support.LayoutContainerInflater;

public final class WishListEntity {

    public final long wishListId;
    public final String hash;
    public final int productCount;
    public final String title;
    public final String shareLink;
    public final CachedEntityState cachedEntityState;

    /**
     * hash, title, shareLink and cachedEntityState are checked in that order, and the first null
     * throws from the Kotlin runtime check, so no instance holds a null in them; wishListId and
     * productCount are primitives and are not checked.
     */
    public WishListEntity(long wishListId,
                          String hash,
                          int productCount,
                          String title,
                          String shareLink,
                          CachedEntityState cachedEntityState) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(shareLink, "shareLink");
        Intrinsics.checkNotNullParameter(cachedEntityState, "cachedEntityState");
        this.wishListId = wishListId;
        this.hash = hash;
        this.productCount = productCount;
        this.title = title;
        this.shareLink = shareLink;
        this.cachedEntityState = cachedEntityState;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WishListEntity) {
                WishListEntity that = (WishListEntity) other;
                // The reference fields go through null-safe Intrinsics.areEqual, so strings are
                // compared by content and the state by its own equals.
                if (wishListId == that.wishListId
                    && Intrinsics.areEqual(hash, that.hash)
                    && productCount == that.productCount
                    && Intrinsics.areEqual(title, that.title)
                    && Intrinsics.areEqual(shareLink, that.shareLink)
                    && Intrinsics.areEqual(cachedEntityState, that.cachedEntityState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in
        // declaration order; the null branches would yield 0, but the constructor keeps these
        // fields non-null.
        int result = Long.hashCode(wishListId);
        String hash = this.hash;
        result = (result * 31) + (hash != null ? hash.hashCode() : 0);
        result = (result * 31) + productCount;
        String title = this.title;
        result = (result * 31) + (title != null ? title.hashCode() : 0);
        String shareLink = this.shareLink;
        result = (result * 31) + (shareLink != null ? shareLink.hashCode() : 0);
        CachedEntityState cachedEntityState = this.cachedEntityState;
        return (result * 31)
               + (cachedEntityState != null ? cachedEntityState.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Built with plain appends in declaration order, giving WishListEntity(wishListId=…,
        // hash=…, …, cachedEntityState=…), where the state prints through its own toString.
        StringBuilder r = LayoutContainerInflater.newBuilder("WishListEntity(wishListId=");
        r.append(wishListId);
        r.append(", hash=");
        r.append(hash);
        r.append(", productCount=");
        r.append(productCount);
        r.append(", title=");
        r.append(title);
        r.append(", shareLink=");
        r.append(shareLink);
        r.append(", cachedEntityState=");
        r.append(cachedEntityState);
        r.append(")");
        return r.toString();
    }

    public long getWishListId() {
        return wishListId;
    }

    public String getHash() {
        return hash;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getTitle() {
        return title;
    }

    public String getShareLink() {
        return shareLink;
    }

    public CachedEntityState getCachedEntityState() {
        return cachedEntityState;
    }
}
