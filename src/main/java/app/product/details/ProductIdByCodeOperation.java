/*
 * Resolves a product code to a product id in a region's store. runWithStore casts its Object
 * params to IdByCodeParams. It builds ProductIdByCodeUseCase.IdByCodeUseCaseParams from the
 * region's object id, the region's time zone and the code. It then runs that use case in the
 * caller's scope and awaits the Deferred. The class extends BaseStoreRelatedOperation without type
 * arguments, so neither the params type nor the result type is checked by the compiler.
 */
package app.product.details;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Deferred;

import app.region.usecase.RegionLoadUseCase;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class ProductIdByCodeOperation extends BaseStoreRelatedOperation {
    /**
     * Set once in the constructor and read by every runWithStore call.
     */
    public final ProductIdByCodeUseCase productIdByCodeUseCase;

    /**
     * The code must be non-null. Equality and hash follow the string's content.
     */
    public static final class IdByCodeParams {
        public final String code;

        public IdByCodeParams(String code) {
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof IdByCodeParams) {
                    return Intrinsics.areEqual(this.code, ((IdByCodeParams) obj).code);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.code;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(code=");
            return sb.append(this.code).append(")").toString();
        }
    }

    @Override // ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation
    public Object runWithStore(CoroutineScope scope, Region region, Object params, Continuation continuation) {
        IdByCodeParams idByCodeParams = (IdByCodeParams) params;
        ProductIdByCodeUseCase productIdByCodeUseCase2 = productIdByCodeUseCase;
        // The arguments are the object id, the time zone and then the code, matching the
        // (baseStore, timezone, code) constructor. All three are Strings, so a swapped order would
        // still compile.
        return ((Deferred) productIdByCodeUseCase2.execute(scope, new ProductIdByCodeUseCase.IdByCodeUseCaseParams(region.getObjectId(), region.getTimeZone(), idByCodeParams.code))).await(continuation);
    }

    public ProductIdByCodeOperation(ProductIdByCodeUseCase retrieveProductIdByCodeUseCase, RegionLoadUseCase getCurrentRegionUseCase) {
        // super runs before the null checks, so the region use case reaches the superclass
        // unchecked.
        super(getCurrentRegionUseCase);
        Intrinsics.checkNotNullParameter(retrieveProductIdByCodeUseCase, "retrieveProductIdByCodeUseCase");
        Intrinsics.checkNotNullParameter(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        this.productIdByCodeUseCase = retrieveProductIdByCodeUseCase;
    }
}
