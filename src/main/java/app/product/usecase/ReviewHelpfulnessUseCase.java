/*
 * Sends a helpful or not-helpful vote for one review. Params names the product, the review and the
 * vote, and run forwards those three values to sendProductReviewVote with the continuation. Params
 * is a value type over all three fields, and shouldCancelPrevious is overridden so the base
 * class's cancel-previous behaviour is switched off for this use case.
 */
package app.product.usecase;

import app.network.api.ProductReviewApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.product.ProductReviewVoteResult;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class ReviewHelpfulnessUseCase extends BaseDeferredUseCase<ProductReviewVoteResult, ReviewHelpfulnessUseCase.Params> {
    public final ProductReviewApi productRepository;

    public static final class Params {
        public final long productId;
        public final long reviewId;
        public final boolean isHelpful;

        public Params(long productId, long reviewId, boolean isHelpful) {
            this.productId = productId;
            this.reviewId = reviewId;
            this.isHelpful = isHelpful;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    // All three fields are compared by value, so a vote on the same review with
                    // the opposite isHelpful is a different Params.
                    if (this.productId == params.productId && this.reviewId == params.reviewId && this.isHelpful == params.isHelpful) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: productId 1 and reviewId 2 give ((1*31)+2)*31 = 1023, and isHelpful
            // then adds 1 or 0, giving 1024 for true and 1023 for false.
            int result = ((Long.hashCode(this.productId) * 31) + Long.hashCode(this.reviewId)) * 31;
            boolean helpful = this.isHelpful;
            if (helpful) {
                helpful = true;
            }
            int i = helpful ? 1 : 0;
            return result + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Params(productId=");
            builder.append(this.productId);
            builder.append(", reviewId=");
            builder.append(this.reviewId);
            builder.append(", isHelpful=");
            builder.append(this.isHelpful);
            builder.append(")");
            return builder.toString();
        }
    }

    public ReviewHelpfulnessUseCase(ProductReviewApi productReviewApi) {
        Intrinsics.checkNotNullParameter(productReviewApi, "productRepository");
        this.productRepository = productReviewApi;
    }

    @Override // ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
    public boolean shouldCancelPrevious() {
        return false;
    }

    @Override // ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
    public Object run(Params params, Continuation<? super ProductReviewVoteResult> continuation) {
        Params checkedParams = params;
        // A null Params throws IllegalArgumentException before sendProductReviewVote is called.
        if (checkedParams != null) {
            // The continuation is handed through, so the suspension and the vote result of
            // sendProductReviewVote become those of run.
            return this.productRepository.sendProductReviewVote(checkedParams.productId, checkedParams.reviewId, checkedParams.isHelpful, continuation);
        }
        throw new IllegalArgumentException("Invalid params");
    }
}
