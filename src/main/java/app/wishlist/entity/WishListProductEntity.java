/*
 * Immutable snapshot of one product entry in a list, combining entry and list identifiers, an old
 * list id and title, product identity, category, pricing, rating, type, availability, a nested
 * image value and a cache state. Construction checks only a few required fields. equals, hashCode
 * and toString each walk all 19 fields in declaration order, so adding or removing a field needs
 * all three edited together to keep equal instances hashing equally. The getters mirror the public
 * fields.
 */
package app.wishlist.entity;

import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.data.db.entity.favorites.CachedEntityState;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;
import util.text.builder.support.LayoutContainerInflater;

public final class WishListProductEntity {

    public final long wishListEntryId; // 0
    /**
     * Nullable, unlike wishListEntryId; a null here passes the constructor as long as
     * wishListTitle is non-null.
     */
    public final Long wishListId; // 1
    public final String wishListTitle; // 2
    /**
     * May be null, while the matching oldWishListTitle is required non-null by the constructor.
     */
    public final Long oldWishListId; // 3
    public final String oldWishListTitle; // 4
    /**
     * toString prints this value under the label id, not itemId.
     */
    public final Long itemId; // 5
    public final String name; // 6
    public final String code; // 7
    public final long productId; // 8
    public final Long categoryId; // 9
    public final String categoryName; // 10
    /**
     * price, oldPrice, rating and numOfComment are boxed and nullable; equality compares them by
     * value through Intrinsics.areEqual, so two distinct Integer objects holding 500 still match.
     */
    public final Integer price; // 11
    public final Integer oldPrice; // 12
    public final Integer rating; // 13
    public final Integer numOfComment; // 14
    /**
     * Nullable enum reference: null matches only null, and a null type adds 0 to the hash.
     */
    public final ProductDetails.ProductType type; // 15
    public final boolean available; // 16
    /**
     * Nested value that may be null; its own equals and hashCode decide whether two entries match
     * on the image.
     */
    public final WishListProductImageEntity image; // 17
    public final CachedEntityState cachedEntityState; // 18

    /**
     * Only wishListTitle, oldWishListTitle and cachedEntityState are checked, in that order, and
     * the first null throws from the Kotlin runtime check; every other reference, including both
     * list ids, may be null. All 19 values are stored unchanged.
     */
    public WishListProductEntity(long wishListEntryId,
                                 Long wishListId,
                                 String wishListTitle,
                                 Long oldWishListId,
                                 String oldWishListTitle,
                                 Long itemId, // id
                                 String name,
                                 String code,
                                 long productId,
                                 Long categoryId,
                                 String categoryName,
                                 Integer price,
                                 Integer oldPrice,
                                 Integer rating,
                                 Integer numOfComment,
                                 ProductDetails.ProductType type,
                                 boolean available,
                                 WishListProductImageEntity image,
                                 CachedEntityState cachedEntityState) {
        Intrinsics.checkNotNullParameter(wishListTitle, "wishListTitle");
        Intrinsics.checkNotNullParameter(oldWishListTitle, "oldWishListTitle");
        Intrinsics.checkNotNullParameter(cachedEntityState, "cachedEntityState");
        this.wishListEntryId = wishListEntryId;
        this.wishListId = wishListId;
        this.wishListTitle = wishListTitle;
        this.oldWishListId = oldWishListId;
        this.oldWishListTitle = oldWishListTitle;
        this.itemId = itemId;
        this.name = name;
        this.code = code;
        this.productId = productId;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.price = price;
        this.oldPrice = oldPrice;
        this.rating = rating;
        this.numOfComment = numOfComment;
        this.type = type;
        this.available = available;
        this.image = image;
        this.cachedEntityState = cachedEntityState;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WishListProductEntity) {
                WishListProductEntity that = (WishListProductEntity) other;
                // All 19 fields must match, including cachedEntityState and both old-list fields,
                // so an entry with the same wishListEntryId but another cache state or old-list
                // values is a different value; the chain stops at the first mismatch.
                if (wishListEntryId == that.wishListEntryId
                    && Intrinsics.areEqual(wishListId, that.wishListId)
                    && Intrinsics.areEqual(wishListTitle, that.wishListTitle)
                    && Intrinsics.areEqual(oldWishListId, that.oldWishListId)
                    && Intrinsics.areEqual(oldWishListTitle, that.oldWishListTitle)
                    && Intrinsics.areEqual(itemId, that.itemId)
                    && Intrinsics.areEqual(name, that.name)
                    && Intrinsics.areEqual(code, that.code)
                    && productId == that.productId
                    && Intrinsics.areEqual(categoryId, that.categoryId)
                    && Intrinsics.areEqual(categoryName, that.categoryName)
                    && Intrinsics.areEqual(price, that.price)
                    && Intrinsics.areEqual(oldPrice, that.oldPrice)
                    && Intrinsics.areEqual(rating, that.rating)
                    && Intrinsics.areEqual(numOfComment, that.numOfComment)
                    && Intrinsics.areEqual(type, that.type)
                    && available == that.available
                    && Intrinsics.areEqual(image, that.image)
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

        // Combines the 19 field hashes in declaration order: each step is result * 31 plus the
        // field's hash, with 0 for a null field. Overflow wraps as ordinary int arithmetic, which
        // does not matter for hashing. The fields compared in equals are exactly the ones hashed
        // here, so equal instances get equal hashes.
        int result = Long.hashCode(wishListEntryId);
        Long wishListId = this.wishListId;
        // First two steps as an example: wishListEntryId 1 and wishListId 2 give 1 * 31 + 2 = 33,
        // and a null wishListId would give 31.
        result = (result * 31) + (wishListId != null ? wishListId.hashCode() : 0);
        String wishListTitle = this.wishListTitle;
        result = (result * 31) + (wishListTitle != null ? wishListTitle.hashCode() : 0);
        Long oldWishListId = this.oldWishListId;
        result = (result * 31) + (oldWishListId != null ? oldWishListId.hashCode() : 0);
        String oldWishListTitle = this.oldWishListTitle;
        result = (result * 31) + (oldWishListTitle != null ? oldWishListTitle.hashCode() : 0);
        Long itemId = this.itemId;
        result = (result * 31) + (itemId != null ? itemId.hashCode() : 0);
        String name = this.name;
        result = (result * 31) + (name != null ? name.hashCode() : 0);
        String code = this.code;
        result = (result * 31) + (code != null ? code.hashCode() : 0);
        result = (result * 31) + Long.hashCode(productId);
        Long categoryId = this.categoryId;
        result = (result * 31) + (categoryId != null ? categoryId.hashCode() : 0);
        String categoryName = this.categoryName;
        result = (result * 31) + (categoryName != null ? categoryName.hashCode() : 0);
        Integer price = this.price;
        result = (result * 31) + (price != null ? price.hashCode() : 0);
        Integer oldPrice = this.oldPrice;
        result = (result * 31) + (oldPrice != null ? oldPrice.hashCode() : 0);
        Integer rating = this.rating;
        result = (result * 31) + (rating != null ? rating.hashCode() : 0);
        Integer numOfComment = this.numOfComment;
        result = (result * 31) + (numOfComment != null ? numOfComment.hashCode() : 0);
        ProductDetails.ProductType type = this.type;
        result = (result * 31) + (type != null ? type.hashCode() : 0);
        boolean available = this.available;
        // true adds 1 and false adds 0; two more steps follow, so entries that differ only in this
        // flag end up with hashes 31 * 31 = 961 apart in wrapping int arithmetic.
        result = (result * 31) + (available ? 1 : 0);
        WishListProductImageEntity image = this.image;
        result = (result * 31) + (image != null ? image.hashCode() : 0);
        CachedEntityState cachedEntityState = this.cachedEntityState;
        return (result * 31)
               + (cachedEntityState != null ? cachedEntityState.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Appends labels and values in declaration order: boxed nulls print as null, the image and
        // state print through their own toString, and itemId appears as id.
        StringBuilder r = LayoutContainerInflater.newBuilder("WishListProductEntity(wishListEntryId=");
        r.append(wishListEntryId);
        r.append(", wishListId=");
        r.append(wishListId);
        r.append(", wishListTitle=");
        r.append(wishListTitle);
        r.append(", oldWishListId=");
        r.append(oldWishListId);
        r.append(", oldWishListTitle=");
        r.append(oldWishListTitle);
        r.append(", id=");
        r.append(itemId);
        r.append(", name=");
        r.append(name);
        r.append(", code=");
        r.append(code);
        r.append(", productId=");
        r.append(productId);
        r.append(", categoryId=");
        r.append(categoryId);
        r.append(", categoryName=");
        r.append(categoryName);
        r.append(", price=");
        r.append(price);
        r.append(", oldPrice=");
        r.append(oldPrice);
        r.append(", rating=");
        r.append(rating);
        r.append(", numOfComment=");
        r.append(numOfComment);
        r.append(", type=");
        r.append(type);
        r.append(", available=");
        r.append(available);
        r.append(", image=");
        r.append(image);
        r.append(", cachedEntityState=");
        r.append(cachedEntityState);
        r.append(")");
        return r.toString();
    }

    /**
     * The getters return the public final fields directly, so reading a field or its getter gives
     * the same value.
     */
    public long getWishListEntryId() {
        return wishListEntryId;
    }

    public Long getWishListId() {
        return wishListId;
    }

    public String getWishListTitle() {
        return wishListTitle;
    }

    public Long getOldWishListId() {
        return oldWishListId;
    }

    public String getOldWishListTitle() {
        return oldWishListTitle;
    }

    public Long getItemId() {
        return itemId;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public long getProductId() {
        return productId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getOldPrice() {
        return oldPrice;
    }

    public Integer getRating() {
        return rating;
    }

    public Integer getNumOfComment() {
        return numOfComment;
    }

    public ProductDetails.ProductType getType() {
        return type;
    }

    public boolean isAvailable() {
        return available;
    }

    public WishListProductImageEntity getImage() {
        return image;
    }

    public CachedEntityState getCachedEntityState() {
        return cachedEntityState;
    }
}
