/*
 * Declares the contract of a reviews screen in MVI style. The view sends ReviewsAction values into
 * the view model, and the view model answers with ReviewsEffect values. The reviews and a paged
 * list of review rows are exposed as LiveData. Actions and effects that carry no data are
 * singletons. Those that carry data are value classes whose equals, hashCode and toString cover
 * every field. Every subclass passes null to its base's marker constructor, which ignores it.
 */
package ru.pelvelor.eldo.presentation.product.reviews2;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import androidx.paging.PagedList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.pelvelor.eldo.domain.model.product.ProductReviews;
import app.base.presentation.MviViewModel;
import product.reviews.ReviewListItem;

/**
 * The first type argument is the input the view model accepts and the second is the output it
 * emits back to the view.
 */
public interface ReviewsViewModel extends MviViewModel<ReviewsViewModel.ReviewsAction, ReviewsViewModel.ReviewsEffect> {

    abstract class ReviewsAction {
        /**
         * Both constructors do nothing, and the marker argument is never read, so passing null is
         * enough.
         */
        public ReviewsAction(DefaultConstructorMarker marker) {}

        public ReviewsAction() {}

        public static final class Close extends ReviewsAction {
            /**
             * The constructor is public and equals is not overridden, so a second Close is not
             * equal to INSTANCE; match these singletons with instanceof rather than by reference.
             */
            public static final Close INSTANCE = new Close();

            public Close() {
                super(null);
            }
        }

        public static final class Reload extends ReviewsAction {
            public static final Reload INSTANCE = new Reload();

            public Reload() {
                super(null);
            }
        }

        public static final class Retry extends ReviewsAction {
            public static final Retry INSTANCE = new Retry();

            public Retry() {
                super(null);
            }
        }

        public static final class Refresh extends ReviewsAction {
            public static final Refresh INSTANCE = new Refresh();

            public Refresh() {
                super(null);
            }
        }

        /**
         * Carries which review was voted on, at which list position, and whether the vote marks it
         * helpful.
         */
        public static final class VoteChanged extends ReviewsAction {

            public final boolean isHelpful;

            @NonNull
            public final ProductReviews.Review review;

            public final int position;

            public VoteChanged(boolean isHelpful, @NonNull ProductReviews.Review review, int position) {
                super(null);
                this.isHelpful = isHelpful;
                this.review = review;
                this.position = position;
            }

            @Override
            public String toString() {
                return "VoteChanged(isHelpful=" + isHelpful + ", review=" + review + ", position=" + position + ")";
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (other instanceof VoteChanged) {
                    VoteChanged o = (VoteChanged) other;
                    // The review is compared with Intrinsics.areEqual, which tolerates null; the
                    // flag and the position are compared as primitives.
                    return isHelpful == o.isHelpful && Intrinsics.areEqual(review, o.review) && position == o.position;
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The hash starts at 1 or 0 from the flag and folds in each later field times 31,
                // wrapping on int overflow. For example, with isHelpful true, a review hash of 10
                // and position 3, the result is ((1*31)+10)*31+3 = 1274.
                int result = isHelpful ? 1 : 0;
                // This calls review.hashCode() directly, so review must be non-null, as its
                // annotation states.
                result = result * 31 + (review.hashCode());
                result = result * 31 + (position);
                return result;
            }
        }

        public static final class SortChanged extends ReviewsAction {

            /**
             * The id is stored as given, and equals and hashCode use only this value.
             */
            public final int sortTitleId;

            public SortChanged(int sortTitleId) {
                super(null);
                this.sortTitleId = sortTitleId;
            }

            @Override
            public String toString() {
                return "SortChanged(sortTitleId=" + sortTitleId + ")";
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (other instanceof SortChanged) {
                    SortChanged o = (SortChanged) other;
                    return sortTitleId == o.sortTitleId;
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The hash is the id itself, which keeps it consistent with equals comparing only
                // the id.
                return sortTitleId;
            }
        }
    }

    abstract class ReviewsEffect {
        public ReviewsEffect(DefaultConstructorMarker marker) {}

        public ReviewsEffect() {}

        public static final class Finished extends ReviewsEffect {
            public static final Finished INSTANCE = new Finished();

            public Finished() {
                super(null);
            }
        }

        public static final class Dismissed extends ReviewsEffect {
            public static final Dismissed INSTANCE = new Dismissed();

            public Dismissed() {
                super(null);
            }
        }

        /**
         * Carries the list position and the vote direction for a snackbar confirming a vote.
         */
        public static final class VoteApprovedSnackBar extends ReviewsEffect {

            public final int position;

            public final boolean isHelpful;

            public VoteApprovedSnackBar(int position, boolean isHelpful) {
                super(null);
                this.position = position;
                this.isHelpful = isHelpful;
            }

            @Override
            public String toString() {
                // The printed label is ShowSnackBarVoteApproved, not the class name, so logs show
                // that text for this effect.
                return "ShowSnackBarVoteApproved(position=" + position + ", isHelpful=" + isHelpful + ")";
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (other instanceof VoteApprovedSnackBar) {
                    VoteApprovedSnackBar o = (VoteApprovedSnackBar) other;
                    return position == o.position && isHelpful == o.isHelpful;
                }
                return false;
            }

            @Override
            public int hashCode() {
                // For example, position 5 with isHelpful true gives 5*31+1 = 156.
                int result = position;
                result = result * 31 + (isHelpful ? 1 : 0);
                return result;
            }
        }

        /**
         * Asks the view to move its list to the given position.
         */
        public static final class MoveToPosition extends ReviewsEffect {

            public final int position;

            public MoveToPosition(int position) {
                super(null);
                this.position = position;
            }

            @Override
            public String toString() {
                return "MoveToPosition(position=" + position + ")";
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (other instanceof MoveToPosition) {
                    MoveToPosition o = (MoveToPosition) other;
                    return position == o.position;
                }
                return false;
            }

            @Override
            public int hashCode() {
                // The hash is the position itself, matching equals, which compares only the
                // position.
                return position;
            }
        }

    }

    /**
     * A stream of the product's review data as a single ProductReviews value.
     */
    LiveData<ProductReviews> getReviews();

    /**
     * Review rows delivered page by page through a PagedList.
     */
    LiveData<PagedList<ReviewListItem>> getItems();

}
