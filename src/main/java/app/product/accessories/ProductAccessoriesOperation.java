/*
 * Fetches the accessories for a set of products in a region. AccessoriesParams carries the product
 * ids and an optional limit from the caller. runWithStore adds the region's object id as the store
 * and packs all three into ProductAccessoriesUseCase.AccessoriesUseCaseParams. It then runs that
 * use case in the caller's scope and suspends on the Deferred it returns. The region use case goes
 * to the superclass, and the accessories use case is held here.
 */
package app.product.accessories;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlinx.coroutines.Deferred;

import app.product.ProductAccessories;
import app.region.usecase.RegionLoadUseCase;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class ProductAccessoriesOperation extends BaseStoreRelatedOperation<List<ProductAccessories>, ProductAccessoriesOperation.AccessoriesParams> {

    /**
     * Set once in the constructor and then only read, so every call to runWithStore goes through
     * the same use case instance.
     */
    public final ProductAccessoriesUseCase accessoriesUseCase;

    public ProductAccessoriesOperation(
            ProductAccessoriesUseCase retrieveProductAccessoriesUseCase,
            RegionLoadUseCase getCurrentRegionUseCase
    ) {
        // Java requires super to run first, so the region use case reaches the superclass before
        // the null checks below run.
        super(getCurrentRegionUseCase);
        Intrinsics.checkNotNullParameter(retrieveProductAccessoriesUseCase, "retrieveProductAccessoriesUseCase");
        Intrinsics.checkNotNullParameter(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        accessoriesUseCase = retrieveProductAccessoriesUseCase;
    }

    /**
     * Input for one call. equals and hashCode compare productIds by list content and limit by
     * value, so two params built from equal lists count as the same key.
     */
    public static final class AccessoriesParams {

        public final List<Long> productIds;
        /**
         * May be null. runWithStore passes it on unchanged, with no default filled in.
         */
        public final Integer limit;

        public AccessoriesParams(List<Long> productIds, Integer num) {
            Intrinsics.checkNotNullParameter(productIds, "productIds");
            this.productIds = productIds;
            this.limit = num;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AccessoriesParams) {
                    AccessoriesParams accessoriesParams = (AccessoriesParams) obj;
                    return Intrinsics.areEqual(this.productIds, accessoriesParams.productIds) && Intrinsics.areEqual(this.limit, accessoriesParams.limit);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Long> list = this.productIds;
            // Example: productIds [5] has a list hash of 31*1+5 = 36, and 36*31 = 1116. A limit of
            // 10 gives 1126; a null limit adds 0 and leaves 1116.
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            Integer num = this.limit;
            return hashCode + (num != null ? num.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(productIds=");
            sb.append(this.productIds);
            sb.append(", limit=");
            return sb.append(this.limit).append(")").toString();
        }
    }

    @Override // ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation
    public Object runWithStore(CoroutineScope scope, Region region, AccessoriesParams accessoriesParams, Continuation<? super List<ProductAccessories>> continuation) {
        ProductAccessoriesUseCase productAccessoriesUseCase = accessoriesUseCase;
        // The arguments follow the AccessoriesUseCaseParams constructor: product ids, then the
        // region object id as baseStore, then the limit. await returns the list, or the coroutine
        // suspension marker while the Deferred is still pending.
        return ((Deferred) productAccessoriesUseCase.execute(scope, new ProductAccessoriesUseCase.AccessoriesUseCaseParams(accessoriesParams.productIds, region.getObjectId(), accessoriesParams.limit))).await(continuation);
    }
}
