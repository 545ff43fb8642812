/*
 * Fetches regions, locations and shop details over the network and keeps the user's chosen region
 * in the local database. Each remote call awaits an Rx source from regionApi and maps the response
 * body into domain models, turning absent text fields into empty strings. A response with no body
 * becomes a QueryException carrying the header code and message, either of which may be null. The
 * chosen region is read back as the first row of the region table, both once and as a Flow.
 */
package ru.pelvelor.eldo.data.repository

import app.api.RegionService
import shop.request.RetrieveLocationsRequest
import shop.request.RetrieveShopsRequest
import app.analytics.bridge.ServiceBase
import app.datetime.format.DateFormats
import app.network.api.LocationApi
import app.mapping.toRegion
import app.mapping.toRegionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.rx2.await
import org.threeten.bp.LocalTime
import ru.pelvelor.eldo.data.db.EldoAppDB
import ru.pelvelor.eldo.data.exceptions.QueryException
import ru.pelvelor.eldo.domain.model.region.City
import ru.pelvelor.eldo.domain.model.region.Location
import ru.pelvelor.eldo.domain.model.region.Region
import ru.pelvelor.eldo.domain.model.region.ShopDetails
import ru.pelvelor.eldo.domain.model.region.StoreModeDetail
import ru.pelvelor.eldo.domain.usecase.region.RetrieveLocationsOperation

class RegionRepository(
    private val regionApi: RegionService,
    private val eldoAppDB: EldoAppDB,
) : ServiceBase(), LocationApi {

    override suspend fun setRegionAndCity(region: Region, city: City) {
        // The city is folded into the stored region entity through toRegionEntity, so one row
        // holds both the region and its chosen city.
        eldoAppDB.regionDao.insertRegion(region.toRegionEntity(city))
    }

    override suspend fun retrieveRegions(): List<Region> {
        // await suspends until the Rx source delivers its result and rethrows its error, so
        // network failures surface as exceptions here rather than as a QueryException.
        val regionResponse = regionApi.getUserIp(Unit).await()
        // A null city list becomes an empty list, and null names, time zone and object ids become
        // empty strings, while highlight flags and ids pass through unchanged.
        return regionResponse.body?.map { it ->
            Region(
                highlight = it.highlight,
                cities = it.cities.orEmpty().map { city ->
                    City(city.highlight, city.cityName.orEmpty(), city.cityId, city.objectId.orEmpty())
                },
                timeZone = it.timeZone.orEmpty(),
                regionName = it.regionName.orEmpty(),
                regionId = it.regionId,
            )
        } ?: throw QueryException(
            code = regionResponse.header?.code,
            message = regionResponse.header?.message,
        )
    }

    override suspend fun getCurrentRegion(): Region? {
        // Only the first stored row is mapped, so this returns null when nothing has been saved
        // through setRegionAndCity.
        return eldoAppDB.regionDao.getRegions().firstOrNull()?.toRegion()
    }

    /**
     * Emits the stored region whenever the region table changes; empty results are skipped.
     */
    override fun observeRegion(): Flow<Region> {
        // Like getCurrentRegion, this reads only the first row, so any further rows never reach
        // collectors.
        return eldoAppDB.regionDao.observeRegions().mapNotNull { regions ->
            regions.firstOrNull()?.toRegion()
        }
    }

    /**
     * The factory code and search text from the query are forwarded as they are, with no trimming
     * or length check here.
     */
    override suspend fun retrieveLocations(query: RetrieveLocationsOperation.RetrieveLocationQuery): List<Location> {
        val locationResponse = regionApi.getLocation(
            request = RetrieveLocationsRequest(
                factoryCode = query.factoryCode,
                query = query.query,
            ),
        ).await()

        // A location with a null name is kept with an empty name rather than dropped.
        return locationResponse.body?.map { it ->
            Location(
                id = it.id,
                name = it.name.orEmpty(),
            )
        } ?: throw QueryException(
            code = locationResponse.header?.code,
            message = locationResponse.header?.message,
        )
    }

    /**
     * Every filter is nullable and passed straight into RetrieveShopsRequest, so any filter left
     * out is sent as null and not dropped or replaced here.
     */
    override suspend fun retrieveStoreDetails(
        shopCodes: List<String>?,
        regionId: String?,
        cityId: Int?,
    ): List<ShopDetails> {
        val response = regionApi.getShops(
            request = RetrieveShopsRequest(
                regionIdByCity = regionId,
                cityId = cityId,
                shopCodes = shopCodes,
            ),
        ).await()

        // A missing body is an error, but a body without a shop list yields an empty result. A
        // shop without modes gets no schedule. A time that does not match timeFormatter makes
        // LocalTime.parse throw, which fails the whole call rather than skipping that shop.
        return response.body?.let { body ->
            body.shops?.map { shop ->
                ShopDetails(
                    shop.shopId,
                    shop.shopCode.orEmpty(),
                    shop.shopName,
                    shop.address.orEmpty(),
                    shop.store,
                    shop.metroStation,
                    shop.metroStationImg,
                    shop.storeModeShort,
                    shop.storeModeDetail?.map { mode ->
                        StoreModeDetail(
                            LocalTime.parse(mode.timeEnd, DateFormats.timeFormatter),
                            LocalTime.parse(mode.timeStart, DateFormats.timeFormatter),
                            mode.dayWeekNumber,
                        )
                    } ?: emptyList(),
                    shop.coordinatesLatitude,
                    shop.coordinatesLongitude,
                )
            } ?: emptyList()
        } ?: throw QueryException(
            code = response.header?.code,
            message = response.header?.message,
        )
    }
}
