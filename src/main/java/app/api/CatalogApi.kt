/*
 * Declares the Retrofit endpoints for catalog hits, sale products, search suggestions, the
 * category tree and product search. Each POSTs its request body and returns a Deferred
 * FapiResponse. Hits and sale share FeedProductsResponse, so one feed parser handles both.
 */
package app.api

import kotlinx.coroutines.Deferred

import retrofit2.http.Body
import retrofit2.http.POST

import app.fapi.response.FapiResponse
import app.api.request.HitsRequest
import app.api.request.EldoSaleRequest
import app.api.request.EldoSaleRequest as SaleRequest
import app.api.request.CatalogTreeRequest
import app.api.response2.FeedProductsResponse
import app.api.response2.CatalogTreeResponse
import app.listing.suggestions.request.ListingSearchSuggestionsRequest
import app.listing.suggestions.response.ListingSearchSuggestionsResponse
import app.listing.search.ListingSearchRequest
import app.category.listing.dto.CategoryListingResponse

interface CatalogApi {
    @POST("v1/catalog/hits")
    fun getHits(@Body request: HitsRequest): Deferred<FapiResponse<FeedProductsResponse>>

    /**
     * SaleRequest is an import alias of EldoSaleRequest, so both names refer to the same class.
     */
    @POST("v1/catalog/eldosale")
    fun getSale(@Body request: SaleRequest): Deferred<FapiResponse<FeedProductsResponse>>

    @POST("v1/catalog/suggestions")
    fun getSuggestions(
        @Body request: ListingSearchSuggestionsRequest
    ): Deferred<FapiResponse<ListingSearchSuggestionsResponse>>

    @POST("v1/catalog/tree")
    fun getTree(@Body request: CatalogTreeRequest): Deferred<FapiResponse<CatalogTreeResponse>>

    /**
     * Search results arrive as CategoryListingResponse, the type used for category listings.
     */
    @POST("v1/catalog/search")
    fun search(@Body request: ListingSearchRequest): Deferred<FapiResponse<CategoryListingResponse>>
}
