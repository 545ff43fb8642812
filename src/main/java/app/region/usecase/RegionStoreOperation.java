/*
 * Asks LocationApi for store details of a region. BaseStoreRelatedOperation is handed
 * RegionLoadUseCase, and runWithStore is called with a Region, from which only the city id goes to
 * retrieveStoreDetails. The continuation is passed straight through, so the repository call
 * produces the result.
 */
package app.region.usecase;

import app.network.api.LocationApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class RegionStoreOperation extends BaseStoreRelatedOperation {
    public final LocationApi regionRepository;

    public RegionStoreOperation(RegionLoadUseCase getCurrentRegionUseCase, LocationApi regionRepository) {
        // Java requires the super call first, so the use case reaches the superclass before its
        // null check runs.
        super(getCurrentRegionUseCase);
        Intrinsics.checkNotNullParameter(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        Intrinsics.checkNotNullParameter(regionRepository, "regionRepository");
        this.regionRepository = regionRepository;
    }

    @Override
    public Object runWithStore(CoroutineScope coroutineScope, Region region, Object obj, Continuation continuation) {
        Unit unit = (Unit) obj;
        LocationApi locationApi = this.regionRepository;
        int cityId = region.getCityId();

        // Only the city id is supplied; shop codes and region id stay null.
        return locationApi.retrieveStoreDetails(null, null, Integer.valueOf(cityId), continuation);
    }
}
