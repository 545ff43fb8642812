package app.network.api;

import kotlinx.coroutines.flow.Flow;
import ru.pelvelor.eldo.domain.model.region.City;
import ru.pelvelor.eldo.domain.model.region.Location;
import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.model.region.ShopDetails;
import ru.pelvelor.eldo.domain.usecase.region.RetrieveLocationsOperation;

interface LocationApi {
    suspend fun setRegionAndCity(region: Region, city: City)

    suspend fun retrieveRegions(): List<Region>

    suspend fun getCurrentRegion(): Region?

    /**
     * observeRegion delivers changes through a Flow, while getCurrentRegion gives a single value.
     */
    fun observeRegion(): Flow<Region>

    suspend fun retrieveLocations(query: RetrieveLocationsOperation.RetrieveLocationQuery): List<Location>

    /**
     * All three filters may be null (the request leaves null ones out); shopCodes is a list of Strings.
     */
    suspend fun retrieveStoreDetails(shopCodes: List<String>?, regionId: String? = null, cityId: Int? = null): List<ShopDetails>
}
