/*
 * Base type for entries of the product reviews list. Review pairs a ProductReviews.Review with a
 * nullable isHelpful flag and compares by both fields.
 */
package product.reviews;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.product.ProductReviews;

public abstract class ReviewListItem {

    public static final class Review extends ReviewListItem {
        /**
         * Both fields are public and mutable, and equals and hashCode read them. Changing one
         * while the item sits in a hash-based collection therefore changes its hash there.
         */
        public Boolean isHelpful;
        public ProductReviews.Review review;

        public Review(ProductReviews.Review review2, Boolean bool) {
            super(null);
            // review must be non-null; isHelpful may be null, and null, true and false are three
            // distinct values under equals.
            Intrinsics.checkNotNullParameter(review2, "review");
            this.review = review2;
            this.isHelpful = bool;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof Review) {
                Review review2 = (Review) obj;
                return Intrinsics.areEqual(this.review, review2.review) && Intrinsics.areEqual(this.isHelpful, review2.isHelpful);
            }
            return false;
        }

        public int hashCode() {
            ProductReviews.Review review2 = this.review;
            int i = 0;
            // Example: with isHelpful null, the hash is the review's hash times 31.
            int hashCode = (review2 != null ? review2.hashCode() : 0) * 31;
            Boolean bool = this.isHelpful;
            if (bool != null) {
                i = bool.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Review(review=");
            sb.append(this.review);
            sb.append(", isHelpful=");
            sb.append(this.isHelpful);
            sb.append(")");
            return sb.toString();
        }
    }

    public ReviewListItem() {
    }

    public /* synthetic */ ReviewListItem(DefaultConstructorMarker mVar) {
    }
}
