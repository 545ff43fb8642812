/*
 * Wraps a single API call as a deferred use case: a non-null query goes straight to
 * createProductReview along with the continuation, and whatever that call yields is returned as
 * is. Only run is overridden, so error handling is whatever the base class provides.
 */
package app.product.usecase;

import app.product.ProductReviewCreateQuery;
import app.network.api.ProductReviewApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.model.product.ProductReviewCreateResult;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * run hands the query to createProductReview and returns its result, so this use case creates a product
 * review.
 */
public final class ProductInfoUseCase extends BaseDeferredUseCase<ProductReviewCreateResult, ProductReviewCreateQuery> {
    public final ProductReviewApi productRepository;

    public ProductInfoUseCase(ProductReviewApi productReviewApi) {
        Intrinsics.checkNotNullParameter(productReviewApi, "productRepository");
        this.productRepository = productReviewApi;
    }

    @Override // ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
    public Object run(ProductReviewCreateQuery query, Continuation<? super ProductReviewCreateResult> continuation) {
        ProductReviewCreateQuery checkedQuery = query;
        // A null query throws IllegalArgumentException, and no request is made.
        if (checkedQuery != null) {
            return this.productRepository.createProductReview(checkedQuery, continuation);
        }
        throw new IllegalArgumentException("Invalid params");
    }
}
