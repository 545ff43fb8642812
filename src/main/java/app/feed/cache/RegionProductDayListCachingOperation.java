/*
 * Bridges a region to the product-day flow. The region use case goes to the base class, and
 * runWithStore receives a Region, turns its object id into the store key of
 * ProductDayListCachingUseCase.Params, and returns the flow produced by that use case's execute.
 * The Unit argument is not used.
 */
package app.feed.cache;

import app.region.usecase.RegionLoadUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import app.product.ProductDay;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class RegionProductDayListCachingOperation extends BaseStoreRelatedOperation<Flow<List<ProductDay>>, Unit> {
    public final ProductDayListCachingUseCase productDayListCachingUseCase;

    public RegionProductDayListCachingOperation(ProductDayListCachingUseCase productDayListCachingUseCase, RegionLoadUseCase regionLoadUseCase) {
        super(regionLoadUseCase);
        Intrinsics.checkNotNullParameter(productDayListCachingUseCase, "retrieveProductDayListCachingUseCase");
        Intrinsics.checkNotNullParameter(regionLoadUseCase, "getCurrentRegionUseCase");
        this.productDayListCachingUseCase = productDayListCachingUseCase;
    }

    @Override // ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation
    public Object runWithStore(CoroutineScope coroutineScope, Region region, Unit unit, Continuation<? super Flow<List<ProductDay>>> continuation) {
        // The region's object id becomes baseStore, so the flow is scoped to that region's store.
        // The continuation is not used here because execute returns its value directly.
        return this.productDayListCachingUseCase.execute(coroutineScope, new ProductDayListCachingUseCase.Params(region.getObjectId()));
    }
}
