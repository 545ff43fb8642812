/*
 * Fetches the current region as a BaseDeferredUseCase taking Unit. It hands the coroutine
 * continuation straight to LocationApi.getCurrentRegion, so that call decides whether run suspends
 * and which Region it returns.
 */
package app.region.usecase;

import app.network.api.LocationApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

public final class RegionLoadUseCase extends BaseDeferredUseCase<Region, Unit> {
    public final LocationApi regionRepository;

    public RegionLoadUseCase(LocationApi regionRepository) {
        Intrinsics.checkNotNullParameter(regionRepository, "regionRepository");
        this.regionRepository = regionRepository;
    }

    @Override
    public Object run(Unit obj, Continuation<? super Region> continuation) {
        return this.regionRepository.getCurrentRegion(continuation);
    }
}
