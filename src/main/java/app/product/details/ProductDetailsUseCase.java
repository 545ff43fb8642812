/*
 * Maps one product-details request onto the repository. DetailsUseCaseParams bundles a store id, a
 * time zone string and a product id. run unwraps them from its Object argument and calls
 * retrieveProductDetails with the continuation. It returns that call's result unchanged.
 */
package app.product.details;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.ProductReviewApi;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Passes store, time zone and product id to productRepository.retrieveProductDetails in that order.
 */
public final class ProductDetailsUseCase extends BaseDeferredUseCase {
    /**
     * Set once by the constructor. It is the only object run calls.
     */
    public final ProductReviewApi productRepository;

    public static final class DetailsUseCaseParams {
        public final String baseStore;
        public final long productId;
        public final String timezone;

        /**
         * The constructor's argument order is store, time zone, id, which differs from the order
         * the fields are declared in. Callers pass the arguments by position, so the two String
         * arguments must not be swapped.
         */
        public DetailsUseCaseParams(String baseStore, String timezone, long productId) {
            Intrinsics.checkNotNullParameter(baseStore, "baseStore");
            Intrinsics.checkNotNullParameter(timezone, "timezone");
            this.baseStore = baseStore;
            this.timezone = timezone;
            this.productId = productId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof DetailsUseCaseParams) {
                    DetailsUseCaseParams detailsUseCaseParams = (DetailsUseCaseParams) obj;
                    // Both Strings are compared by content through Intrinsics.areEqual. productId
                    // is compared with ==, so a single differing field makes the params unequal.
                    return Intrinsics.areEqual(this.baseStore, detailsUseCaseParams.baseStore) && Intrinsics.areEqual(this.timezone, detailsUseCaseParams.timezone) && this.productId == detailsUseCaseParams.productId;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.baseStore;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.timezone;
            // Example: baseStore "a" (97) gives 97*31 = 3007. Adding timezone "b" (98) gives 3105,
            // and 3105*31 = 96255. Adding productId 42 gives 96297.
            return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + Long.valueOf(this.productId).hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(baseStore=");
            sb.append(this.baseStore);
            sb.append(", timezone=");
            sb.append(this.timezone);
            sb.append(", productId=");
            return sb.append(this.productId).append(")").toString();
        }
    }

    @Override // ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
    public Object run(Object params, Continuation continuation) {
        // A null reaches the IllegalArgumentException below. An object of any other class fails
        // here with ClassCastException.
        DetailsUseCaseParams detailsUseCaseParams = (DetailsUseCaseParams) params;
        if (detailsUseCaseParams != null) {
            // The arguments go in the same store, time zone, id order as the constructor. This
            // suspending call's result or suspension marker is returned as is.
            return productRepository.retrieveProductDetails(detailsUseCaseParams.baseStore, detailsUseCaseParams.timezone, detailsUseCaseParams.productId, continuation);
        }
        throw new IllegalArgumentException("Invalid params");
    }

    public ProductDetailsUseCase(ProductReviewApi productRepository) {
        Intrinsics.checkNotNullParameter(productRepository, "productRepository");
        this.productRepository = productRepository;
    }
}
