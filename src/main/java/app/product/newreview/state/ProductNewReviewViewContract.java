/*
 * Defines the MVI contract of the new-review screen by binding MviViewModel to one event type,
 * which the view sends in, and one effect type, which carries one-shot signals back out. It also
 * exposes two LiveData values for the view to observe. Both hierarchies are abstract bases with
 * final nested subclasses. Subclasses that carry data get value-based equals, hashCode and
 * toString. Subclasses with no fields expose a shared INSTANCE and keep identity equality.
 */
package app.product.newreview.state;

import androidx.lifecycle.LiveData;

import app.base.presentation.MviViewModel;
import app.mvi.annotations.Reducer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.presentation.product.newreview.viewmodel.ProductNewReviewViewModel;

public interface ProductNewReviewViewContract extends MviViewModel<ProductNewReviewViewContract.ProductNewReviewViewEvent, ProductNewReviewViewContract.ProductNewReviewViewEffect> {

    /**
     * One-shot signals from the view model to the view; every subclass here passes null to the
     * marker constructor, which ignores it.
     */
    public static abstract class ProductNewReviewViewEffect {

        public static final class CloseScreenEffect extends ProductNewReviewViewEffect {
            /**
             * There is no equals override, so instances match only by identity; compare against
             * INSTANCE.
             */
            public static final CloseScreenEffect INSTANCE = new CloseScreenEffect();

            public CloseScreenEffect() {
                super(null);
            }
        }

        public static final class ReviewSubmittedEffect extends ProductNewReviewViewEffect {
            public static final ReviewSubmittedEffect INSTANCE = new ReviewSubmittedEffect();

            public ReviewSubmittedEffect() {
                super(null);
            }
        }

        public static final class ValidationFailedEffect extends ProductNewReviewViewEffect {
            /**
             * Holds the same list reference passed to the constructor, not a copy of it.
             */
            public final List<ProductNewReviewViewModel.ValidationError> errors;

            public ValidationFailedEffect(List<? extends ProductNewReviewViewModel.ValidationError> errors) {
                super(null);
                Intrinsics.checkNotNullParameter(errors, "errors");
                // The cast widens List<? extends ValidationError> to List<ValidationError> without
                // checking any element; it only changes the static type.
                this.errors = (List<ProductNewReviewViewModel.ValidationError>) errors;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof ValidationFailedEffect)) {
                    return false;
                }
                // Intrinsics.areEqual is a null-safe equals, so two effects are equal when their
                // error lists are equal under List.equals, which compares the same elements in the
                // same order.
                return Intrinsics.areEqual(this.errors, ((ValidationFailedEffect) object).errors);
            }

            public int hashCode() {
                List<ProductNewReviewViewModel.ValidationError> list = this.errors;
                if (list != null) {
                    return list.hashCode();
                }
                return 0;
            }

            public String toString() {
                return new StringBuilder("ValidationFailed(errors=").append(this.errors).append(")").toString();
            }
        }

        public ProductNewReviewViewEffect(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public ProductNewReviewViewEffect() {
        }
    }

    /**
     * Inputs the view sends to the view model, built the same way as the effects, with a null
     * marker passed to the base.
     */
    public static abstract class ProductNewReviewViewEvent {

        public static final class EmailNotFocusedEvent extends ProductNewReviewViewEvent {
            public final String email;

            public EmailNotFocusedEvent(String email) {
                super(null);
                // A null email fails here with the parameter name in the exception, before any
                // field is set.
                Intrinsics.checkNotNullParameter(email, "email");
                this.email = email;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof EmailNotFocusedEvent)) {
                    return false;
                }
                return Intrinsics.areEqual(this.email, ((EmailNotFocusedEvent) object).email);
            }

            public int hashCode() {
                String email = this.email;
                if (email != null) {
                    return email.hashCode();
                }
                return 0;
            }

            public String toString() {
                return new StringBuilder("EmailNotFocused(email=").append(this.email).append(")").toString();
            }
        }

        public static final class NavigateBackEvent extends ProductNewReviewViewEvent {
            /**
             * It has no fields, so it is matched by identity with INSTANCE, like the singleton
             * effects.
             */
            public static final NavigateBackEvent INSTANCE = new NavigateBackEvent();

            public NavigateBackEvent() {
                super(null);
            }
        }

        public static final class SendButtonClickedEvent extends ProductNewReviewViewEvent {
            public final String comment;
            public final String email;
            public final String name;
            public final int rating;

            /**
             * name, email and comment are checked for null, while rating is taken as is, with no
             * range check.
             */
            public SendButtonClickedEvent(String name, String email, int rating, String comment) {
                super(null);
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(comment, "comment");
                this.name = name;
                this.email = email;
                this.rating = rating;
                this.comment = comment;
            }

            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof SendButtonClickedEvent)) {
                    return false;
                }
                SendButtonClickedEvent that = (SendButtonClickedEvent) object;
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.email, that.email) && this.rating == that.rating && Intrinsics.areEqual(this.comment, that.comment)) {
                    return true;
                }
                return false;
            }

            public int hashCode() {
                String name = this.name;
                int commentHash = 0;
                int nameHash = (name != null ? name.hashCode() : 0) * 31;
                String email = this.email;
                int emailHash = email != null ? email.hashCode() : 0;
                String comment = this.comment;
                if (comment != null) {
                    commentHash = comment.hashCode();
                }
                // Folds the fields in order as ((name * 31 + email) * 31 + rating) * 31 + comment,
                // using each string's hashCode; for example, if every string hashes to 0 and
                // rating is 4, the result is 4 * 31 = 124.
                return ((((nameHash + emailHash) * 31) + this.rating) * 31) + commentHash;
            }

            public String toString() {
                return new StringBuilder("SendButtonClicked(name=").append(this.name).append(", email=").append(this.email)
                        .append(", rating=").append(this.rating).append(", comment=").append(this.comment).append(")").toString();
            }
        }

        @Reducer
        public static final class ValidationRequestedEvent extends ProductNewReviewViewEvent {
            public static final ValidationRequestedEvent INSTANCE = new ValidationRequestedEvent();

            public ValidationRequestedEvent() {
                super(null);
            }
        }

        /**
         * Both constructors do nothing; every subclass here calls the marker form with null.
         */
        public ProductNewReviewViewEvent(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public ProductNewReviewViewEvent() {
        }
    }

    /**
     * Observable values the implementing view model provides alongside the event and effect
     * channel.
     */
    LiveData<String> getErrorMessage();

    LiveData<Boolean> getSubmitEnabled();
}
