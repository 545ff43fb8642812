/*
 * Looks up availability for a list of products in a region's store. runWithStore casts its untyped
 * params to AvailabilityParams. It puts the region's object id first and the product ids second
 * into ProductAvailabilityUseCase.AvailabilityUseCaseParams. It then runs that use case in the
 * caller's scope and awaits the Deferred. The availability use case is fixed at construction, and
 * the region use case goes to the superclass.
 */
package app.product.availability;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlinx.coroutines.Deferred;

import app.region.usecase.RegionLoadUseCase;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class ProductAvailabilityOperation extends BaseStoreRelatedOperation<List<app.product.ProductAvailability>, Object> {
    /**
     * Assigned once in the constructor and shared by every runWithStore call.
     */
    public final ProductAvailabilityUseCase availabilityUseCase;

    /**
     * Single-field value type. Equality and hash follow the list's content, so [5] hashes to
     * 31*1+5 = 36.
     */
    public static final class AvailabilityParams {
        public final List<Long> productIds;

        public AvailabilityParams(List<Long> productIds) {
            Intrinsics.checkNotNullParameter(productIds, "productIds");
            this.productIds = productIds;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AvailabilityParams) {
                    return Intrinsics.areEqual(this.productIds, ((AvailabilityParams) obj).productIds);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Long> list = this.productIds;
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(productIds=");
            return sb.append(this.productIds).append(")").toString();
        }
    }

    @Override // ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation
    public Object runWithStore(CoroutineScope scope, Region region, Object params, Continuation continuation) {
        AvailabilityParams availabilityParams = (AvailabilityParams) params;
        ProductAvailabilityUseCase productAvailabilityUseCase = availabilityUseCase;
        // The store id comes first and the product ids second, the reverse of the accessories
        // call, to match the AvailabilityUseCaseParams constructor. await yields the list, or the
        // suspension marker while the Deferred is pending.
        return ((Deferred) productAvailabilityUseCase.execute(scope, new ProductAvailabilityUseCase.AvailabilityUseCaseParams(region.getObjectId(), availabilityParams.productIds))).await(continuation);
    }

    public ProductAvailabilityOperation(ProductAvailabilityUseCase retrieveProductAvailabilityUseCase, RegionLoadUseCase getCurrentRegionUseCase) {
        // super runs before the null checks, so the region use case reaches the superclass
        // unchecked.
        super(getCurrentRegionUseCase);
        Intrinsics.checkNotNullParameter(retrieveProductAvailabilityUseCase, "retrieveProductAvailabilityUseCase");
        Intrinsics.checkNotNullParameter(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        this.availabilityUseCase = retrieveProductAvailabilityUseCase;
    }
}
