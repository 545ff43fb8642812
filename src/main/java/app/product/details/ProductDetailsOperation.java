package app.product.details;

import i1.p.Continuation;
import i1.s.b.Intrinsics;

import j1.a.a0;

import kotlinx.coroutines.DeferredCoroutine;

import app.region.usecase.RegionLoadUseCase;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

import v0.b.a.a.a;

/**
 * Runs a details request for one product, using both the store id and the time zone of the current
 * region.
 */
public final class ProductDetailsOperation extends BaseStoreRelatedOperation {
    public final ProductDetailsUseCase detailsUseCase;

    /**
     * productId is a primitive long, so it has no null case. Any long value, including 0 or a
     * negative one, is accepted here.
     */
    public static final class DetailsParams {
        public final long productId;

        public DetailsParams(long productId) {
            this.productId = productId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof DetailsParams) && this.productId == ((DetailsParams) obj).productId;
            }
            return true;
        }

        /**
         * A Long hashes as (int)(v ^ (v >>> 32)), so productId 42 hashes to 42.
         */
        @Override
        public int hashCode() {
            return Long.valueOf(this.productId).hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(productId=");
            return a.G(sb, this.productId, ")");
        }
    }

    @Override // ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation
    public Object execute(a0 scope, Region region, Object params, Continuation continuation) {
        DetailsParams detailsParams = (DetailsParams) params;
        ProductDetailsUseCase productDetailsUseCase = detailsUseCase;
        // baseStore and timezone are both Strings and swapping them still compiles. Keep
        // region.getObjectId() first and region.timeZone second.
        return DeferredCoroutine.G0((DeferredCoroutine) productDetailsUseCase.executeAsync(scope, new ProductDetailsUseCase.DetailsUseCaseParams(region.getObjectId(), region.timeZone, detailsParams.productId)), continuation);
    }

    public ProductDetailsOperation(ProductDetailsUseCase retrieveProductDetailsUseCase, RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        Intrinsics.e(retrieveProductDetailsUseCase, "retrieveProductDetailsUseCase");
        Intrinsics.e(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        this.detailsUseCase = retrieveProductDetailsUseCase;
    }
}
