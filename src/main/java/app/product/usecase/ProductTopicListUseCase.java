/*
 * Fetches reviews for one product. Params carries the product id plus three optional filters, and
 * run unpacks them into retrieveProductReviews, passing null for any filter left unset. Params has
 * value semantics, with equals, hashCode and toString covering all four fields, so two requests
 * with equal arguments compare equal and print alike.
 */
package app.product.usecase;

import app.network.api.ProductReviewApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.product.ProductReviews;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class ProductTopicListUseCase extends BaseDeferredUseCase<ProductReviews, ProductTopicListUseCase.Params> {
    public final ProductReviewApi productRepository;

    public static final class Params {
        public final long productId;
        public final Integer pageNum;
        public final Long topicId;
        public final Boolean sortByDate;

        // Bits of mask select the null default for pageNum, topicId and sortByDate
        public Params(long productId, Integer pageNum, Long topicId, Boolean sortByDate, int mask) {
            // The bit with value 2 nulls pageNum, 4 nulls topicId and 8 nulls sortByDate; the
            // value-1 bit is never tested, so productId always keeps its argument. For example,
            // mask 6 keeps the given sortByDate but stores null for pageNum and topicId even if
            // values were passed.
            Integer pageNumOrDefault = (mask & 2) != 0 ? null : pageNum;
            int topicIdMask = mask & 4;
            Boolean sortByDateOrDefault = (mask & 8) != 0 ? null : sortByDate;
            this.productId = productId;
            this.pageNum = pageNumOrDefault;
            this.topicId = topicIdMask != 0 ? null : topicId;
            this.sortByDate = sortByDateOrDefault;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    Params params = (Params) other;
                    // productId is compared with ==, and the three boxed fields with areEqual, so
                    // two nulls count as equal and null never equals a value.
                    if (this.productId == params.productId && Intrinsics.areEqual(this.pageNum, params.pageNum) && Intrinsics.areEqual(this.topicId, params.topicId) && Intrinsics.areEqual(this.sortByDate, params.sortByDate)) {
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
            // Fields are folded in order with multiplier 31, and a null field adds 0. For example,
            // productId 5 with all else null gives ((5*31+0)*31+0)*31+0 = 148955, while setting
            // sortByDate changes only the last addend.
            int result = Long.hashCode(this.productId) * 31;
            Integer pageNum = this.pageNum;
            int i = 0;
            int withPageNum = (result + (pageNum != null ? pageNum.hashCode() : 0)) * 31;
            Long topicId = this.topicId;
            int withTopicId = (withPageNum + (topicId != null ? topicId.hashCode() : 0)) * 31;
            Boolean sortByDate = this.sortByDate;
            if (sortByDate != null) {
                i = sortByDate.hashCode();
            }
            return withTopicId + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Params(productId=");
            builder.append(this.productId);
            builder.append(", pageNum=");
            builder.append(this.pageNum);
            builder.append(", topicId=");
            builder.append(this.topicId);
            builder.append(", sortByDate=");
            builder.append(this.sortByDate);
            builder.append(")");
            return builder.toString();
        }
    }

    public ProductTopicListUseCase(ProductReviewApi productReviewApi) {
        Intrinsics.checkNotNullParameter(productReviewApi, "productRepository");
        this.productRepository = productReviewApi;
    }

    @Override // ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
    public Object run(Params params, Continuation<? super ProductReviews> continuation) {
        Params checkedParams = params;
        // A null params throws IllegalArgumentException before retrieveProductReviews is reached.
        if (checkedParams != null) {
            // The nullable fields are forwarded as they are; how a null page, topic or sort flag
            // is treated is left to retrieveProductReviews.
            return this.productRepository.retrieveProductReviews(checkedParams.productId, checkedParams.pageNum, checkedParams.topicId, checkedParams.sortByDate, continuation);
        }
        throw new IllegalArgumentException("Invalid params");
    }
}
