package app.region.usecase;

import app.mapping.ModelMappingKt;
import app.network.api.LocationApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class RegionStoreOperation extends BaseStoreRelatedOperation {
    public final LocationApi regionRepository;

    /**
     * super() runs before the null checks, so a null load use case reaches the superclass before
     * its own check would throw.
     */
    public RegionStoreOperation(RegionLoadUseCase getCurrentRegionUseCase, LocationApi regionRepository) {
        super(getCurrentRegionUseCase);
        Intrinsics.checkNotNullParameter(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        Intrinsics.checkNotNullParameter(regionRepository, "regionRepository");
        this.regionRepository = regionRepository;
    }

    @Override
    public Object runWithRegion(CoroutineScope coroutineScope, Region region, Object obj, Continuation continuation) {
        Unit unit = (Unit) obj;
        LocationApi locationApi = this.regionRepository;
        int cityId = region.getCityId();

        // Only the city id is supplied. The two leading nulls with mask 3 leave the first two
        // parameters at their defaults.
        return ModelMappingKt.loadRegionStores(locationApi, null, null, new Integer(cityId), continuation, 3, null);
    }
}
