/*
 * Fetches service offers for a set of products in the current store. A caller passes product ids
 * and an optional limit. runWithStore adds the region's object id as the base store, builds
 * RetrieveProductServicesUseCase.Params, and runs that use case in the given scope. It then
 * suspends until the Deferred completes. Params here is an immutable value holder whose equality,
 * hashing and text cover both fields.
 */
package app.usecase.productservices;

import app.product.ProductServices;
import app.region.usecase.RegionLoadUseCase;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class ProductServicesOperation extends BaseStoreRelatedOperation<List<ProductServices>, ProductServicesOperation.Params> {
    public final RetrieveProductServicesUseCase retrieveProductServicesUseCase;

    public ProductServicesOperation(RetrieveProductServicesUseCase retrieveProductServicesUseCase2, RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        Intrinsics.checkNotNullParameter(retrieveProductServicesUseCase2, "retrieveProductServicesUseCase");
        Intrinsics.checkNotNullParameter(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        this.retrieveProductServicesUseCase = retrieveProductServicesUseCase2;
    }

    /**
     * productIds is required, while limit is a boxed Integer that may be null and is forwarded as
     * it is.
     */
    public static final class Params {
        public final List<Long> productIds;
        public final Integer limit;

        public Params(List<Long> productIds, Integer limit) {
            Intrinsics.checkNotNullParameter(productIds, "productIds");
            this.productIds = productIds;
            this.limit = limit;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Params) || !Intrinsics.areEqual(productIds, ((Params) obj).productIds) || !Intrinsics.areEqual(limit, ((Params) obj).limit)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Long> list = productIds;
            int limitHash = 0;
            // The productIds hash is multiplied by 31 and the limit hash is added, with 0 for a
            // null limit. For example, an empty list (hash 1) with limit 5 gives 1 × 31 + 5 = 36.
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            Integer limit = this.limit;
            if (limit != null) {
                limitHash = limit.hashCode();
            }
            return hashCode + limitHash;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("Params(productIds=");
            h.append(productIds);
            h.append(", limit=");
            return h.append(limit).append(")").toString();
        }
    }

    @Override
    public Object runWithStore(CoroutineScope scope, Region region, Params params, Continuation<? super List<ProductServices>> continuation) {
        // The argument order changes between the two Params types: the region id becomes the
        // middle baseStore argument. The inner Params constructor rejects a null object id.
        return ((Deferred) this.retrieveProductServicesUseCase.execute(scope, new RetrieveProductServicesUseCase.Params(params.productIds, region.getObjectId(), params.limit))).await(continuation);
    }
}
