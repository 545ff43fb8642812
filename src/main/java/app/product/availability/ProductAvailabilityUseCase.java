/*
 * Turns one availability request into a single repository call. AvailabilityUseCaseParams holds a
 * store id and a list of product ids, and both are required to be non-null. run casts its Object
 * argument to that type and rejects null. It then passes the two fields and the continuation to
 * retrieveProductAvailability and returns that call's result unchanged.
 */
package app.product.availability;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.network.api.ProductReviewApi;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Passes the store and product ids to productRepository.retrieveProductAvailability without changing them.
 */
public final class ProductAvailabilityUseCase extends BaseDeferredUseCase {
    /**
     * Set only in the constructor and read only by run.
     */
    public final ProductReviewApi productRepository;

    /**
     * Both fields are null-checked in the constructor. equals compares them by content, and
     * hashCode combines them store first.
     */
    public static final class AvailabilityUseCaseParams {
        public final String baseStore;
        public final List<Long> productIds;

        public AvailabilityUseCaseParams(String baseStore, List<Long> productIds) {
            Intrinsics.checkNotNullParameter(baseStore, "baseStore");
            Intrinsics.checkNotNullParameter(productIds, "productIds");
            this.baseStore = baseStore;
            this.productIds = productIds;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AvailabilityUseCaseParams) {
                    AvailabilityUseCaseParams availabilityUseCaseParams = (AvailabilityUseCaseParams) obj;
                    return Intrinsics.areEqual(this.baseStore, availabilityUseCaseParams.baseStore) && Intrinsics.areEqual(this.productIds, availabilityUseCaseParams.productIds);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.baseStore;
            // Example: baseStore "a" hashes to 97, and 97*31 = 3007. Adding the hash of productIds
            // [5], which is 36, gives 3043.
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            List<Long> list = this.productIds;
            return hashCode + (list != null ? list.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(baseStore=");
            sb.append(this.baseStore);
            sb.append(", productIds=");
            return sb.append(this.productIds).append(")").toString();
        }
    }

    @Override // ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
    public Object run(Object params, Continuation continuation) {
        // A null argument reaches the IllegalArgumentException below. An argument of another class
        // fails at this cast with ClassCastException.
        AvailabilityUseCaseParams availabilityUseCaseParams = (AvailabilityUseCaseParams) params;
        if (availabilityUseCaseParams != null) {
            // The repository takes the store first, the same order as the params constructor. This
            // is a suspending call, so the result or the suspension marker is returned unchanged.
            return productRepository.retrieveProductAvailability(availabilityUseCaseParams.baseStore, availabilityUseCaseParams.productIds, continuation);
        }
        throw new IllegalArgumentException("Invalid params");
    }

    public ProductAvailabilityUseCase(ProductReviewApi productRepository) {
        // Fails immediately if the repository is null, rather than at the first call to run.
        Intrinsics.checkNotNullParameter(productRepository, "productRepository");
        this.productRepository = productRepository;
    }
}
