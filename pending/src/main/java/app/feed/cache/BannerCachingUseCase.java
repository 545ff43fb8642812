package app.feed.cache;

import app.network.api.ContentApi;
import app.usecase.flow.FlowUseCase;
import app.region.usecase.RegionLoadUseCase;

import i1.Unit;
import i1.s.b.Intrinsics;

import j1.a.CoroutineScope;
import j1.a.j2.Flow;
import j1.a.j2.SafeFlow;

import ru.pelvelor.eldo.domain.usecase.feed.RetrieveBannerCachingUseCase$run$1;

/**
 * Flow use case with Unit input that builds a banner-caching flow from the current-region use case
 * and the content API.
 */
public final class BannerCachingUseCase extends FlowUseCase<Unit, Object> {
    public final RegionLoadUseCase currentRegionUseCase;
    public final ContentApi contentRepository;

    public BannerCachingUseCase(RegionLoadUseCase regionLoadUseCase, ContentApi contentApi) {
        Intrinsics.e(regionLoadUseCase, "getCurrentRegionUseCase");
        Intrinsics.e(contentApi, "contentRepository");
        this.currentRegionUseCase = regionLoadUseCase;
        this.contentRepository = contentApi;
    }

    @Override // app.usecase.flow.FlowUseCase
    public Flow<Object> createFlow(CoroutineScope coroutineScope, Unit unit) {
        Intrinsics.e(coroutineScope, "coroutineScope");
        // Unlike the bonus caching use cases, this one hands the coroutine scope on to the flow
        // body.
        return new SafeFlow<>(new RetrieveBannerCachingUseCase$run$1(this, coroutineScope, null));
    }
}
