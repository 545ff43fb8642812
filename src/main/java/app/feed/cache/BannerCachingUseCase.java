/*
 * Exposes banner lists as a flow with no input: createFlow builds a new
 * RetrieveBannerCachingUseCase from the region use case and the content API on each call, and
 * returns that object's flow with the scope and Unit argument passed through. The class keeps no
 * state beyond the two dependencies set once in the constructor.
 */
package app.feed.cache;

import app.network.api.ContentApi;
import app.usecase.flow.FlowUseCase;
import app.region.usecase.RegionLoadUseCase;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import java.util.List;

import ru.pelvelor.eldo.domain.model.content.Banner;
import ru.pelvelor.eldo.domain.usecase.feed.RetrieveBannerCachingUseCase;

public final class BannerCachingUseCase extends FlowUseCase<List<Banner>, Unit> {
    public final RegionLoadUseCase currentRegionUseCase;
    public final ContentApi contentRepository;

    public BannerCachingUseCase(RegionLoadUseCase regionLoadUseCase, ContentApi contentApi) {
        Intrinsics.checkNotNullParameter(regionLoadUseCase, "getCurrentRegionUseCase");
        Intrinsics.checkNotNullParameter(contentApi, "contentRepository");
        this.currentRegionUseCase = regionLoadUseCase;
        this.contentRepository = contentApi;
    }

    @Override // app.usecase.flow.FlowUseCase
    public Flow<List<Banner>> createFlow(CoroutineScope coroutineScope, Unit unit) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // A fresh delegate is built per call, so separate createFlow calls never share a delegate
        // instance.
        return new RetrieveBannerCachingUseCase(this.currentRegionUseCase, this.contentRepository).createFlow(coroutineScope, unit);
    }
}
