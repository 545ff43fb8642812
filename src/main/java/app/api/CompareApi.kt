/*
 * Declares one Retrofit POST endpoint that fetches the compare list as a Deferred FapiResponse.
 */
package app.api

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.POST

import app.fapi.response.FapiResponse
import app.cache.compare.request.CompareListRequest
import app.cache.compare.response.CompareListResponse

interface  CompareApi {
    @POST("v1/compare/compare-get")
    fun getCompare(
        @Body request: CompareListRequest
    ): Deferred<FapiResponse<CompareListResponse>>
}
