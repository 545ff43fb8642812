/*
 * Wraps a single ProductReviews.Review as a list item whose equality and hash depend only on that
 * review, so two items built from equal reviews are treated as the same entry.
 */
package app.product.card.item;

import java.util.Objects;

import ru.pelvelor.eldo.domain.model.product.ProductReviews;

public final class ProductReviewItem {
    public final ProductReviews.Review review;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductReviewItem) {
                ProductReviewItem other = (ProductReviewItem) obj;
                return Objects.equals(this.review, other.review);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ProductReviews.Review review = this.review;
        // Returns 0 for a null review so the hash agrees with equals, which treats null reviews as
        // equal.
        return review != null ? review.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ProductReviewItem(review=" + review + ")";
    }

    public ProductReviewItem(ProductReviews.Review review) {
        this.review = review;
    }
}
