package app.network.api;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.domain.model.region.City;
import ru.pelvelor.eldo.domain.model.region.Location;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.model.region.ShopDetails;
import ru.pelvelor.eldo.domain.usecase.region.RetrieveLocationsOperation;

public interface LocationApi {
    Object setRegionAndCity(Region region, City city, Continuation<? super Unit> continuation);

    Object getRegions(Continuation<? super List<Region>> continuation);

    Object getCurrentRegion(Continuation<? super Region> continuation);

    /**
     * observeRegion delivers changes through a Flow, while getCurrentRegion gives a single value.
     */
    Flow<Region> observeRegion();

    Object getLocations(RetrieveLocationsOperation.RetrieveLocationQuery query, Continuation<? super List<Location>> continuation);

    /**
     * limit is a boxed Integer and may be null, and shops is a list of Strings.
     */
    Object getShopDetails(List<String> shops, String text, Integer limit, Continuation<? super List<ShopDetails>> continuation);
}
