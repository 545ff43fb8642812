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
 * Runs a lookup of a product id by code within the current region's store and time zone.
 */
public final class ProductIdByCodeOperation extends BaseStoreRelatedOperation {
    public final ProductIdByCodeUseCase productIdByCodeUseCase;

    /**
     * Carries only the code. Equality is plain String equality, so codes that differ in case or
     * surrounding spaces count as different.
     */
    public static final class IdByCodeParams {
        public final String code;

        public IdByCodeParams(String code) {
            Intrinsics.e(code, "code");
            this.code = code;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof IdByCodeParams) {
                    return Intrinsics.a(this.code, ((IdByCodeParams) obj).code);
                }
                return false;
            }
            return true;
        }

        /**
         * Returns the code's String hash, or 0 if code is null.
         */
        @Override
        public int hashCode() {
            String str = this.code;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(code=");
            return a.L(sb, this.code, ")");
        }
    }

    @Override // ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation
    public Object execute(a0 scope, Region region, Object params, Continuation continuation) {
        // Any other params type fails here with ClassCastException.
        IdByCodeParams idByCodeParams = (IdByCodeParams) params;
        ProductIdByCodeUseCase productIdByCodeUseCase2 = productIdByCodeUseCase;
        // The constructor takes store, time zone, then code, all Strings. Any swap compiles, so
        // keep this order.
        return DeferredCoroutine.G0((DeferredCoroutine) productIdByCodeUseCase2.executeAsync(scope, new ProductIdByCodeUseCase.IdByCodeUseCaseParams(region.getObjectId(), region.timeZone, idByCodeParams.code)), continuation);
    }

    public ProductIdByCodeOperation(ProductIdByCodeUseCase retrieveProductIdByCodeUseCase, RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        Intrinsics.e(retrieveProductIdByCodeUseCase, "retrieveProductIdByCodeUseCase");
        Intrinsics.e(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        this.productIdByCodeUseCase = retrieveProductIdByCodeUseCase;
    }
}
