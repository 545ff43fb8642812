/*
 * Fetches the details of one product in a region. runWithStore reads the region's object id and
 * time zone and combines them with the product id from DetailsParams into
 * ProductDetailsUseCase.DetailsUseCaseParams. It then runs that use case in the caller's scope and
 * suspends on the Deferred it returns. Only the details use case is held here, and the region use
 * case goes to the superclass.
 */
package app.product.details;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Deferred;

import app.region.usecase.RegionLoadUseCase;

import ru.pelvelor.eldo.domain.model.product.ProductDetails;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class ProductDetailsOperation extends BaseStoreRelatedOperation<ProductDetails, ProductDetailsOperation.DetailsParams> {
    /**
     * Assigned once in the constructor and used by every runWithStore call.
     */
    public final ProductDetailsUseCase detailsUseCase;

    /**
     * productId is a primitive long, so there is no null case and equality uses plain ==.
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

        @Override
        public int hashCode() {
            // Long.hashCode XORs the high 32 bits into the low 32 bits. For example, 42 hashes to
            // 42, and 1L<<32 hashes to 1.
            return Long.valueOf(this.productId).hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(productId=");
            return sb.append(this.productId).append(")").toString();
        }
    }

    @Override // ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation
    public Object runWithStore(CoroutineScope scope, Region region, DetailsParams detailsParams, Continuation<? super ProductDetails> continuation) {
        ProductDetailsUseCase productDetailsUseCase = detailsUseCase;
        // baseStore and timezone are both Strings and swapping them still compiles. Keep
        // region.getObjectId() first and region.getTimeZone() second.
        return ((Deferred) productDetailsUseCase.execute(scope, new ProductDetailsUseCase.DetailsUseCaseParams(region.getObjectId(), region.getTimeZone(), detailsParams.productId))).await(continuation);
    }

    public ProductDetailsOperation(ProductDetailsUseCase retrieveProductDetailsUseCase, RegionLoadUseCase getCurrentRegionUseCase) {
        // super runs first, so the region use case reaches the superclass before these null
        // checks.
        super(getCurrentRegionUseCase);
        Intrinsics.checkNotNullParameter(retrieveProductDetailsUseCase, "retrieveProductDetailsUseCase");
        Intrinsics.checkNotNullParameter(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        this.detailsUseCase = retrieveProductDetailsUseCase;
    }
}
