/*
 * Supplies FlowUseCase with the region stream by returning LocationApi.observeRegion() directly,
 * so the flow does not depend on the scope or the parameter.
 */
package app.region.usecase;

import app.network.api.LocationApi;
import app.usecase.flow.FlowUseCase;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class RegionFlowUseCase extends FlowUseCase {
    public final LocationApi regionRepository;

    public RegionFlowUseCase(LocationApi regionRepository) {
        Intrinsics.checkNotNullParameter(regionRepository, "regionRepository");
        this.regionRepository = regionRepository;
    }

    @Override
    public Flow createFlow(CoroutineScope coroutineScope, Object obj) {
        // A non-null argument of any type other than Unit fails here with ClassCastException; null
        // passes the cast.
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        return this.regionRepository.observeRegion();
    }
}
