/*
 * Holds a wish list's contents as a list of per-entry details. The nested WishListEntryDetails
 * carries one entry: its id, two list id/title pairs, product id, name and code, category, prices,
 * rating, comment count, product type, availability, image and entity state. Image2 is an
 * immutable name/URL pair. Each class defines equals and hashCode over all its fields. So WishList
 * equality reduces to an ordered, element-by-element comparison of entry details, which in turn
 * compare their Image2 values.
 */
package favorites.wishlist.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.domain.model.favorites.EntityState;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;

public final class WishList {

    /**
     * A value for one entry. Only the two titles are required non-null. Every other reference
     * field, including image, type and entityState, may be null.
     */
    public static final class WishListEntryDetails {

        /**
         * Both name and url are checked non-null, so an Image2 always has both.
         */
        public static final class Image2 {

            public final String name;

            public final String url;

            public Image2(String name, String url) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(url, "url");
                this.name = name;
                this.url = url;
            }

                @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof Image2) {
                        Image2 that = (Image2) other;
                        // Two images are equal only when both name and url match.
                        if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.url, that.url)) {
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
                // For example, a name hashing to n and a url hashing to u give n * 31 + u.
                String string = this.name;
                int result = string != null ? string.hashCode() : 0;
                string = this.url;
                return result * 31 + (string != null ? string.hashCode() : 0);
            }

            @Override
            public String toString() {
                // The text form is labelled Image rather than Image2, so logs show Image(name=...,
                // url=...).
                return "Image(name=" + this.name + ", url=" + this.url + ")";
            }
        }

        /**
         * Идентификатор записи в избранном
         */
        public final long wishListEntryId;

        /**
         * These are the first of two list id/title pairs. In each pair the id may be null, but the
         * title is checked non-null.
         */
        public final Long wishListId;
        public final String wishListTitle;

        public final Long oldWishListId;
        public final String oldWishListTitle;

        /**
         * id is a nullable Long kept apart from the primitive productId. Both take part in
         * equality, so entries that differ in either one are not equal.
         */
        public final Long id;

        public final String name;

        public final String code;

        public final long productId;


        /**
         * The category id and name are both optional and are not checked against each other.
         */
        public final Long categoryId;

        public final String categoryName;

        /**
         * The price fields are nullable Integers, and null is distinct from 0 in equality.
         */
        public final Integer price;

        public final Integer oldPrice;

        public final Integer rating;

        public final Integer numOfComment;

        public final ProductDetails.ProductType type;

        /**
         * available is a primitive boolean, so it never holds null. image and entityState are
         * nullable references.
         */
        public final boolean available;
        public final Image2 image;
        public final EntityState entityState;

        public WishListEntryDetails(long wishListEntryId,
                                    Long wishListId,
                                    String wishListTitle,
                                    Long oldWishListId,
                                    String oldWishListTitle,
                                    Long id,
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
                                    Image2 image,
                                    EntityState entityState
        ) {
            // Only the two titles are validated. A null wishListId, name, type, image or
            // entityState is accepted and stored.
            Intrinsics.checkNotNullParameter(wishListTitle, "wishListTitle");
            Intrinsics.checkNotNullParameter(oldWishListTitle, "oldWishListTitle");
            this.wishListEntryId = wishListEntryId;
            this.wishListId = wishListId;
            this.wishListTitle = wishListTitle;
            this.oldWishListId = oldWishListId;
            this.oldWishListTitle = oldWishListTitle;
            this.id = id;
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
            this.entityState = entityState;
        }

                @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof WishListEntryDetails) {
                    WishListEntryDetails that = (WishListEntryDetails) other;
                    // The primitive fields are compared with ==, and the rest with areEqual. image
                    // is compared through Image2.equals, so two different Image2 objects with the
                    // same name and url still match.
                    if (this.wishListEntryId == that.wishListEntryId && Intrinsics.areEqual(this.wishListId, that.wishListId) && Intrinsics.areEqual(this.wishListTitle, that.wishListTitle) && Intrinsics.areEqual(this.oldWishListId, that.oldWishListId) && Intrinsics.areEqual(this.oldWishListTitle, that.oldWishListTitle) && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.code, that.code) && this.productId == that.productId && Intrinsics.areEqual(this.categoryId, that.categoryId) && Intrinsics.areEqual(this.categoryName, that.categoryName) && Intrinsics.areEqual(this.price, that.price) && Intrinsics.areEqual(this.oldPrice, that.oldPrice) && Intrinsics.areEqual(this.rating, that.rating) && Intrinsics.areEqual(this.numOfComment, that.numOfComment) && Intrinsics.areEqual(this.type, that.type) && this.available == that.available && Intrinsics.areEqual(this.image, that.image) && Intrinsics.areEqual(this.entityState, that.entityState)) {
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
            // Each field is folded in declaration order: add its hash, then multiply by 31. The
            // final field, entityState, is added without a trailing multiply.
            int result = Long.hashCode(this.wishListEntryId) * 31;
            Long longValue = this.wishListId;
            result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
            String string = this.wishListTitle;
            result = (result + (string != null ? string.hashCode() : 0)) * 31;
            longValue = this.oldWishListId;
            result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
            string = this.oldWishListTitle;
            result = (result + (string != null ? string.hashCode() : 0)) * 31;
            longValue = this.id;
            result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
            string = this.name;
            result = (result + (string != null ? string.hashCode() : 0)) * 31;
            string = this.code;
            result = ((result + (string != null ? string.hashCode() : 0)) * 31 + Long.hashCode(this.productId)) * 31;
            longValue = this.categoryId;
            result = (result + (longValue != null ? longValue.hashCode() : 0)) * 31;
            string = this.categoryName;
            result = (result + (string != null ? string.hashCode() : 0)) * 31;
            Integer intValue = this.price;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
            intValue = this.oldPrice;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
            intValue = this.rating;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
            intValue = this.numOfComment;
            result = (result + (intValue != null ? intValue.hashCode() : 0)) * 31;
            ProductDetails.ProductType productType = this.type;
            result = (result + (productType != null ? productType.hashCode() : 0)) * 31;
            boolean available = this.available;
            // The boolean adds 1 for true and 0 for false. This folds (result + 1) * 31 instead of
            // (result + 0) * 31, which keeps entries that differ only in availability apart.
            int availableHash = available ? 1 : 0;
            result = (result + availableHash) * 31;
            Image2 image = this.image;
            result = (result + (image != null ? image.hashCode() : 0)) * 31;
            EntityState state = this.entityState;
            return result + (state != null ? state.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "WishListEntryDetails(wishListEntryId=" + this.wishListEntryId + ", wishListId=" + this.wishListId + ", wishListTitle=" + this.wishListTitle + ", oldWishListId=" + this.oldWishListId + ", oldWishListTitle=" + this.oldWishListTitle + ", id=" + this.id + ", name=" + this.name + ", code=" + this.code + ", productId=" + this.productId + ", categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ", price=" + this.price + ", oldPrice=" + this.oldPrice + ", rating=" + this.rating + ", numOfComment=" + this.numOfComment + ", type=" + this.type + ", available=" + this.available + ", image=" + this.image + ", entityState=" + this.entityState + ")";
        }
    }

    /**
     * Данные о продуктах, которые лежат в избранном
     */
    public final List<WishListEntryDetails> data;

    /**
     * The list is checked non-null and stored without copying. An empty list is accepted.
     */
    public WishList(List<WishListEntryDetails> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }


    /**
     * Equality delegates to the list's equals, which matches entries pairwise in order.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WishList) {
                WishList that = (WishList) other;
                if (Intrinsics.areEqual(this.data, that.data)) {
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
        // The hash is the list's own hash, so it follows the List contract. An empty list gives 1,
        // and any change in the entries or their order changes it.
        List<WishListEntryDetails> list = this.data;
        return list != null ? list.hashCode() : 0;
    }


    @Override
    public String toString() {
        return "WishList(data=" + this.data + ")";
    }
}
