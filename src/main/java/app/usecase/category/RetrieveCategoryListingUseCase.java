/*
 * Runs one category listing fetch. run casts its argument to CategoryListingQuery, rejects null
 * with IllegalArgumentException, and otherwise passes the query and continuation directly to
 * retrieveListing on the held ProductReviewApi.
 */
package app.usecase.category;

import app.listing.query.CategoryListingQuery;
import app.network.api.ProductReviewApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class RetrieveCategoryListingUseCase extends BaseDeferredUseCase {
    public final ProductReviewApi productRepository;

    public RetrieveCategoryListingUseCase(ProductReviewApi productReviewApi) {
        super();
        Intrinsics.checkNotNullParameter(productReviewApi, "productRepository");
        this.productRepository = productReviewApi;
    }

    @Override
    public Object run(Object params, Continuation continuation) {
        CategoryListingQuery query = (CategoryListingQuery) params;
        // Casting null succeeds, so this check is what catches a missing query; an object of
        // another type fails earlier with ClassCastException.
        if (query == null) {
            throw new IllegalArgumentException("Invalid params");
        }
        return this.productRepository.retrieveListing(query, continuation);
    }
}
