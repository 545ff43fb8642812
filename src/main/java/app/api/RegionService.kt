/*
 * Declares Retrofit POST endpoints for region data: an IP-based region lookup, location retrieval
 * and shop retrieval, each returning an RxJava Single of the FapiResponse envelope.
 */
package app.api

import app.fapi.response.FapiResponse
import shop.request.RetrieveLocationsRequest
import shop.request.RetrieveShopsRequest
import shop.response.RegionResponse
import shop.response.RetrieveLocationResponse
import shop.response.RetrieveShopsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface RegionService {
    /**
     * The body parameter is Unit, so callers pass Unit and no request object is built.
     */
    @POST("v1/region/userip")
    fun getUserIp(
        @Body request: Unit,
    ): Single<FapiResponse<List<RegionResponse>>>

    @POST("v1/region/get-location")
    fun getLocation(
        @Body request: RetrieveLocationsRequest,
    ): Single<FapiResponse<List<RetrieveLocationResponse>>>

    @POST("v1/region/shops/get")
    fun getShops(
        @Body request: RetrieveShopsRequest,
    ): Single<FapiResponse<RetrieveShopsResponse>>
}
