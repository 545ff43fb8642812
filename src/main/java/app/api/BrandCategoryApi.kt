/*
 * Declares a single Retrofit POST endpoint that fetches catalog categories for a brand, returned
 * as a Deferred FapiResponse.
 */
package app.api

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.POST

import app.fapi.response.FapiResponse
import app.brand.categories.request.BrandCategoriesRequest
import app.brand.categories.response.BrandCategoriesResponse

interface  BrandCategoryApi {
    @POST("v1/catalog/categories/brand")
    fun getBrandCategories(
        @Body request: BrandCategoriesRequest
    ): Deferred<FapiResponse<BrandCategoriesResponse>>
}
