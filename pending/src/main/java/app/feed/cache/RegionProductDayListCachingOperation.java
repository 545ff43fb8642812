package app.feed.cache;

import app.region.usecase.RegionLoadUseCase;

import i1.Unit;
import i1.p.Continuation;
import i1.s.b.Intrinsics;

import j1.a.CoroutineScope;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

/**
 * Runs product-day caching for one region. The base class supplies the Region, and its object id
 * becomes the baseStore key.
 */
public final class RegionProductDayListCachingOperation extends BaseStoreRelatedOperation<Unit> {
    public final ProductDayListCachingUseCase productDayListCachingUseCase;

    public RegionProductDayListCachingOperation(ProductDayListCachingUseCase productDayListCachingUseCase, RegionLoadUseCase regionLoadUseCase) {
        Intrinsics.e(productDayListCachingUseCase, "retrieveProductDayListCachingUseCase");
        Intrinsics.e(regionLoadUseCase, "getCurrentRegionUseCase");
        super(regionLoadUseCase);
        this.productDayListCachingUseCase = productDayListCachingUseCase;
    }

    @Override // ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation
    public Object runForRegion(CoroutineScope coroutineScope, Region region, Unit unit, Continuation<? super Object> continuation) {
        // The Unit argument and the continuation are unused. The result is whatever execute
        // returns for Params(region.getObjectId()).
        return this.productDayListCachingUseCase.execute(coroutineScope, new ProductDayListCachingUseCase.Params(region.getObjectId()));
    }
}
