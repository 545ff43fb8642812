/*
 * Saves the chosen region and city through the location API. It returns nothing and holds no state
 * of its own.
 */
package ru.pelvelor.eldo.domain.usecase.region

import app.network.api.LocationApi
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseJobUseCase

class UpdateCurrentRegionUseCase(private val regionRepository: LocationApi) : BaseJobUseCase<UpdateCurrentRegionUseCase.Params>() {

    override suspend fun run(params: Params?) {

        // Null params are rejected here, so the API is never called without both values.
        params ?: throw IllegalArgumentException("Invalid params")

        regionRepository.setRegionAndCity(params.region, params.city)
    }

    data class Params(
            val region: Region,
            val city: City
    )
}
