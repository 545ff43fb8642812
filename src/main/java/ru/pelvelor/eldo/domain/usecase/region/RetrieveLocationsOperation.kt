/*
 * Searches for locations within the current region. The base operation is built with the
 * region-loading use case, and it hands runWithStore the Region. That Region's objectId is sent to
 * the location API as the factory code, together with the caller's search text.
 */
package ru.pelvelor.eldo.domain.usecase.region

import app.network.api.LocationApi
import app.region.usecase.RegionLoadUseCase
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.region.Location
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation

class RetrieveLocationsOperation(
    getCurrentRegionUseCase: RegionLoadUseCase,
    private val regionRepository: LocationApi
) : BaseStoreRelatedOperation<List<Location>, RetrieveLocationsOperation.Params>(getCurrentRegionUseCase) {


    override suspend fun runWithStore(
        scope: CoroutineScope,
        region: Region,
        params: Params
    ): List<Location> = regionRepository.retrieveLocations(
        RetrieveLocationQuery(
            region.objectId,
            params!!.query
        )
    )

    data class Params(
        val query: String
    )

    /**
     * Pairs the region's objectId, used as the factory code, with the raw search text taken from
     * Params.
     */
    data class RetrieveLocationQuery(
        val factoryCode: String,
        val query: String
    )
}
