package app.usecase.productservices;

import app.region.usecase.RegionLoadUseCase;

import j1.a.a0;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.DeferredCoroutine;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

/**
 * Runs a product services request for the current region. The caller supplies only product ids and
 * an optional limit.
 */
public final class ProductServicesOperation extends BaseStoreRelatedOperation {
    public final RetrieveProductServicesUseCase retrieveProductServicesUseCase;

    public ProductServicesOperation(RetrieveProductServicesUseCase retrieveProductServicesUseCase2, RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        Intrinsics.e(retrieveProductServicesUseCase2, "retrieveProductServicesUseCase");
        Intrinsics.e(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        this.retrieveProductServicesUseCase = retrieveProductServicesUseCase2;
    }

    public static final class Params {
        public final List<Long> productIds;
        public final Integer limit;

        /**
         * productIds is required. limit is a nullable Integer and is passed on unchanged, null
         * included.
         */
        public Params(List<Long> productIds, Integer limit) {
            Intrinsics.e(productIds, "productIds");
            this.productIds = productIds;
            this.limit = limit;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Params) || !Intrinsics.a(productIds, ((Params) obj).productIds) || !Intrinsics.a(limit, ((Params) obj).limit)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Long> list = productIds;
            int limitHash = 0;
            // A null field adds 0, so the hash stays defined for any field value.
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
    public Object executeInRegion(a0 scope, Region region, Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // region.getObjectId() fills the baseStore slot. The arguments follow the constructor
        // order: productIds, baseStore, limit.
        return DeferredCoroutine.G0((DeferredCoroutine) this.retrieveProductServicesUseCase.executeAsync(scope, new RetrieveProductServicesUseCase.Params(params.productIds, region.getObjectId(), params.limit)), continuation);
    }
}
