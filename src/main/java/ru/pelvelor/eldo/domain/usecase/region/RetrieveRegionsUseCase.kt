/*
 * Loads every region from the location API and turns an empty list into an error, so callers get
 * either a non-empty list or EmptyRegionsException.
 */
package ru.pelvelor.eldo.domain.usecase.region

import app.network.api.LocationApi
import ru.pelvelor.eldo.domain.exceptions.region.EmptyRegionsException
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase

class RetrieveRegionsUseCase(
    private val regionRepository: LocationApi
) : BaseDeferredUseCase<List<Region>, Unit>() {


    /**
     * Params are ignored.
     */
    override suspend fun run(params: Unit?): List<Region> {
        val regions = regionRepository.retrieveRegions()
        return if (regions.isEmpty()) {
            // EmptyRegionsException is thrown as a singleton object, not as a new instance.
            throw EmptyRegionsException
        } else
            regions
    }
}
