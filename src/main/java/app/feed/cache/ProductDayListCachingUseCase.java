/*
 * Produces a cold flow of product-day lists for one base store. createFlow checks its Params, then
 * wraps emitProductDayLists in a flow builder that receives this use case (and with it
 * productRepository), the params and the collector. Nothing is emitted until the flow is
 * collected, and each collection runs the emitter again. Params is a value type keyed only by the
 * store string.
 */
package app.feed.cache;

import app.network.api.ProductReviewApi;
import app.usecase.flow.FlowUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.List;

import app.product.ProductDay;

import ru.pelvelor.eldo.domain.usecase.feed.RetrieveProductDayListCachingUseCaseRunLambdaKt;

public final class ProductDayListCachingUseCase extends FlowUseCase<List<ProductDay>, ProductDayListCachingUseCase.Params> {
    public final ProductReviewApi productRepository;

    /**
     * Equality and hash depend only on baseStore, so for example Params("S1") equals any other
     * Params("S1") and both land in the same hash bucket.
     */
    public static final class Params {
        public final String baseStore;

        public Params(String baseStore) {
            Intrinsics.checkNotNullParameter(baseStore, "baseStore");
            this.baseStore = baseStore;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    if (Intrinsics.areEqual(this.baseStore, ((Params) other).baseStore)) {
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
            String baseStore = this.baseStore;
            if (baseStore != null) {
                return baseStore.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Params(baseStore=").append(this.baseStore).append(")").toString();
        }
    }

    public ProductDayListCachingUseCase(ProductReviewApi productReviewApi) {
        Intrinsics.checkNotNullParameter(productReviewApi, "productRepository");
        this.productRepository = productReviewApi;
    }

    @Override // app.usecase.flow.FlowUseCase
    public Flow<List<ProductDay>> createFlow(CoroutineScope coroutineScope, Params params) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Params checkedParams = params;
        // A null params fails at once with IllegalArgumentException, when the flow is built rather
        // than when it is collected.
        if (checkedParams != null) {
            // The lambda captures this and checkedParams, so the emitter sees the same repository
            // and store on every collection.
            return FlowKt.flow((collector, continuation) -> RetrieveProductDayListCachingUseCaseRunLambdaKt.emitProductDayLists(this, checkedParams, collector, continuation));
        }
        throw new IllegalArgumentException("Invalid params");
    }
}
