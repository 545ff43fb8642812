package app.feed.cache;

import app.network.api.ProductReviewApi;
import app.usecase.flow.FlowUseCase;

import i1.s.b.Intrinsics;

import j1.a.CoroutineScope;
import j1.a.j2.Flow;
import j1.a.j2.SafeFlow;

import ru.pelvelor.eldo.domain.usecase.feed.RetrieveProductDayListCachingUseCase$run$$inlined$let$lambda$1;

/**
 * Caches the product-day list for one base store. A Params instance is required.
 */
public final class ProductDayListCachingUseCase extends FlowUseCase<Params, Object> {
    public final ProductReviewApi productRepository;

    /**
     * Value holder keyed only by baseStore, so two Params with equal strings are equal and share a
     * hash code.
     */
    public static final class Params {
        public final String baseStore;

        public Params(String baseStore) {
            Intrinsics.e(baseStore, "baseStore");
            this.baseStore = baseStore;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Params) {
                    if (Intrinsics.a(this.baseStore, ((Params) other).baseStore)) {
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
            // A null baseStore hashes to 0.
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
        Intrinsics.e(productReviewApi, "productRepository");
        this.productRepository = productReviewApi;
    }

    @Override // app.usecase.flow.FlowUseCase
    public Flow<Object> createFlow(CoroutineScope coroutineScope, Params params) {
        Intrinsics.e(coroutineScope, "coroutineScope");
        Params checkedParams = params;
        // A null Params throws IllegalArgumentException here, before any flow is built, so the
        // failure shows at call time rather than on collection.
        if (checkedParams != null) {
            return new SafeFlow<>(new RetrieveProductDayListCachingUseCase$run$$inlined$let$lambda$1(null, this, checkedParams));
        }
        throw new IllegalArgumentException("Invalid params");
    }
}
