/*
 * Carries the data for creating one product review: the product id and optional name, an optional
 * topic id, the author, the message text and a rating. The nested Author value holds the
 * reviewer's name, city and optional email. The outer equals and hashCode delegate to Author's, so
 * two queries match only when their authors match field by field. Changing Author's fields
 * therefore changes the outer query's equality and hash too.
 */
package app.product;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Intrinsics;

public final class ProductReviewCreateQuery {
    public final Author author;
    public final String message;
    public final long productId;
    public final String productName;
    public final int rating;
    public final Long topicId;

    /**
     * Immutable reviewer details compared by value. name and city are required, while email may be
     * null.
     */
    public static final class Author {
        public final String city;
        public final String email;
        public final String name;

        /**
         * Both checks run before the assignments, so a null name or city throws without building
         * an Author.
         */
        public Author(String name, String city, String email) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(city, "city");
            this.name = name;
            this.city = city;
            this.email = email;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Author)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.name, ((Author) obj).name)) {
                    return false;
                }
                boolean equals = Intrinsics.areEqual(this.city, ((Author) obj).city);
                if (equals) {
                    return Intrinsics.areEqual(this.email, ((Author) obj).email);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds name, city and email with multiplier 31, using 0 for a null email. name and
            // city are never null here.
            int hashCode = (this.name == null ? 0 : this.name.hashCode()) * 31;
            int hashCode2 = (hashCode + (this.city == null ? 0 : this.city.hashCode())) * 31;
            return hashCode2 + (this.email == null ? 0 : this.email.hashCode());
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Author(name=");
            sb.append(this.name);
            sb.append(", city=");
            sb.append(this.city);
            sb.append(", email=");
            sb.append(this.email);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Only author and message are null-checked. productName and topicId may be null, and rating is
     * stored without any range check.
     */
    public ProductReviewCreateQuery(long productId, String productName, Long topicId, Author author, String message, int rating) {
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(message, "message");
        this.productId = productId;
        this.productName = productName;
        this.topicId = topicId;
        this.author = author;
        this.message = message;
        this.rating = rating;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ProductReviewCreateQuery)) {
                return false;
            }
            boolean equals = Long.valueOf(this.productId).equals(((ProductReviewCreateQuery) obj).productId);
            if (!equals) {
                return false;
            }
            boolean equals2 = Intrinsics.areEqual(this.productName, ((ProductReviewCreateQuery) obj).productName);
            if (!equals2) {
                return false;
            }
            // topicId is a boxed Long, so areEqual treats two nulls as equal and otherwise
            // compares by value, not by reference.
            Long topicId = this.topicId;
            Long otherTopicId = ((ProductReviewCreateQuery) obj).topicId;
            if (Intrinsics.areEqual(topicId, otherTopicId)) {
                // Delegates to Author.equals, which compares name, city and email.
                boolean equals3 = Intrinsics.areEqual(this.author, ((ProductReviewCreateQuery) obj).author);
                if (equals3) {
                    boolean equals4 = Intrinsics.areEqual(this.message, ((ProductReviewCreateQuery) obj).message);
                    if (equals4) {
                        Integer intValue = this.rating;
                        Integer intValue2 = ((ProductReviewCreateQuery) obj).rating;
                        if (Intrinsics.areEqual(intValue, intValue2)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The result equals Long.hashCode(productId)·31^5 + productNameHash·31^4 +
        // topicIdHash·31^3 + authorHash·31^2 + messageHash·31 + rating, with int overflow
        // wrapping.
        int hashCode = Long.valueOf(this.productId).hashCode() * 31;
        int hashCode2 = (hashCode + (this.productName == null ? 0 : this.productName.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.topicId == null ? 0 : this.topicId.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.author == null ? 0 : this.author.hashCode())) * 31;
        return (hashCode4 + (this.message == null ? 0 : this.message.hashCode())) * 31 + this.rating;
    }

    /**
     * Author is printed through its own toString, nested inside the outer parentheses.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductReviewCreateQuery(productId=");
        sb.append(this.productId);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", topicId=");
        sb.append(this.topicId);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(')');
        return sb.toString();
    }
}
