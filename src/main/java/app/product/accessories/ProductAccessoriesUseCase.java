/*
 * Turns one accessories request into one repository call. AccessoriesUseCaseParams holds the
 * product ids, a store id and an optional limit. run casts its untyped argument back to that class
 * and passes the three fields, with the continuation, to retrieveProductAccessories. It returns
 * that call's result as it is, so this class adds no caching or transformation of its own.
 */
package app.product.accessories;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.network.api.ProductReviewApi;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Passes each request to productRepository.retrieveProductAccessories with the params fields unchanged and
 * in the same order.
 */
public final class ProductAccessoriesUseCase extends BaseDeferredUseCase {

    /**
     * The only collaborator. run calls nothing else, and the field is set only by the constructor.
     */
    public final ProductReviewApi productRepository;

    public ProductAccessoriesUseCase(ProductReviewApi productRepository) {
        Intrinsics.checkNotNullParameter(productRepository, "productRepository");
        this.productRepository = productRepository;
    }

    /**
     * Value holder whose equals, hashCode and toString cover all three fields, so params that
     * differ only in limit are unequal.
     */
    public static final class AccessoriesUseCaseParams {

        public final List<Long> productIds;
        public final String baseStore;
        public final Integer limit;

        /**
         * Only productIds and baseStore are checked for null. num is not checked, so limit may be
         * null and is forwarded as null.
         */
        public AccessoriesUseCaseParams(List<Long> productIds, String baseStore, Integer num) {
            Intrinsics.checkNotNullParameter(productIds, "productIds");
            Intrinsics.checkNotNullParameter(baseStore, "baseStore");
            this.productIds = productIds;
            this.baseStore = baseStore;
            this.limit = num;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AccessoriesUseCaseParams) {
                    AccessoriesUseCaseParams accessoriesUseCaseParams = (AccessoriesUseCaseParams) obj;
                    return Intrinsics.areEqual(this.productIds, accessoriesUseCaseParams.productIds) && Intrinsics.areEqual(this.baseStore, accessoriesUseCaseParams.baseStore) && Intrinsics.areEqual(this.limit, accessoriesUseCaseParams.limit);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Long> list = this.productIds;
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            String str = this.baseStore;
            // Example: productIds [5] (list hash 36) and baseStore "a" (hash 97) give 36*31 =
            // 1116, then 1116+97 = 1213, then 1213*31 = 37603. A null limit adds 0, for 37603 in
            // total.
            int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            Integer num = this.limit;
            return hashCode2 + (num != null ? num.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            // AccessoriesParams uses the same Params label. Only this class prints a baseStore
            // field, which tells the two apart in log output.
            sb.append("Params(productIds=");
            sb.append(this.productIds);
            sb.append(", baseStore=");
            sb.append(this.baseStore);
            sb.append(", limit=");
            return sb.append(this.limit).append(")").toString();
        }
    }

    @Override // ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
    public Object run(Object params, Continuation continuation) {
        AccessoriesUseCaseParams accessoriesUseCaseParams = (AccessoriesUseCaseParams) params;
        if (accessoriesUseCaseParams != null) {
            // This is a suspending call that receives the same continuation. Its return value,
            // whether the result or the suspension marker, goes back to the caller unchanged.
            return productRepository.retrieveProductAccessories(accessoriesUseCaseParams.productIds, accessoriesUseCaseParams.baseStore, accessoriesUseCaseParams.limit, continuation);
        }
        throw new IllegalArgumentException("Invalid params");
    }
}
