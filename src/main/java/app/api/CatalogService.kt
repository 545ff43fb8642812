/*
 * Declares the catalog HTTP API as a Retrofit interface whose implementation Retrofit generates at
 * runtime. Every method is a POST that serializes its single argument as the JSON body and returns
 * an RxJava Single wrapping the FapiResponse envelope around the endpoint's payload. Nothing is
 * sent until the Single is subscribed, and each subscription makes its own call. Reviews,
 * services, competitor prices, product of the day, availability, listings, details and accessories
 * each map to one path under v1/catalog.
 */
package app.api

import app.product.accessories.request.ProductAccessoriesRequest
import app.product.accessories.response.ProductAccessoriesResponse
import app.cache.competitor.CheckOrderRequest
import app.cache.competitor.CompetitorPricesRequest
import app.cache.competitor.RequestCompetitorPriceRequest
import app.competitor.price.CheckOrderResponse
import app.competitor.price.CompetitorPricesResponse
import app.competitor.price.RequestCompetitorPriceResponse
import app.fapi.response.FapiResponse
import app.category.listing.request.CategoryListingRequest
import app.category.listing.dto.CategoryListingResponse
import product.request.ProductAvailabilityRequest
import product.request.ProductDayRequest
import product.request.ProductDetailsRequest
import product.request.ProductIdByBarcodeRequest
import product.request.ProductReviewCreateRequest
import product.request.ProductReviewVoteRequest
import product.request.ProductReviewsRequest
import app.product.response.ProductAvailabilityResponse
import app.product.response.ProductDayResponse
import app.product.response.ProductDetailsResponse
import app.product.response.ProductIdByBarcodeResponse
import app.product.response.ProductReviewCreateResponse
import app.product.response.ProductReviewVoteResponse
import app.product.response.ProductReviewsResponse
import app.product.request.ProductServicesRequest
import app.product.response2.ProductServicesResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CatalogService {

    @POST("v1/catalog/product/reviews/vote")
    fun voteProductReview(
        @Body request: ProductReviewVoteRequest,
    ): Single<FapiResponse<ProductReviewVoteResponse>>

    @POST("v1/catalog/product/reviews/create")
    fun createProductReview(
        @Body request: ProductReviewCreateRequest,
    ): Single<FapiResponse<ProductReviewCreateResponse>>

    @POST("v1/catalog/product/reviews")
    fun getProductReviews(
        @Body request: ProductReviewsRequest,
    ): Single<FapiResponse<ProductReviewsResponse>>

    /**
     * The payload here is a list rather than a single object, the same shape used by
     * getAvailability and getAccessories.
     */
    @POST("v1/catalog/product/services")
    fun getServices(
        @Body request: ProductServicesRequest,
    ): Single<FapiResponse<List<ProductServicesResponse>>>

    @POST("v1/catalog/product/competitor-prices")
    fun getCompetitorPrices(
        @Body request: CompetitorPricesRequest,
    ): Single<FapiResponse<CompetitorPricesResponse>>

    /**
     * The server maps a barcode to a product code here.
     */
    @POST("v1/catalog/product/code")
    fun getProductCode(
        @Body request: ProductIdByBarcodeRequest,
    ): Single<FapiResponse<ProductIdByBarcodeResponse>>

    /**
     * This call shares the competitor-prices path prefix with getCompetitorPrices and
     * requestCompetitorPrices. Each of the three has its own request and response types, so they
     * are not interchangeable.
     */
    @POST("v1/catalog/product/competitor-prices/check-order")
    fun checkCompetitorPricesOrder(
        @Body request: CheckOrderRequest,
    ): Single<FapiResponse<CheckOrderResponse>>

    @POST("v1/catalog/product/product-day")
    fun getProductOfDay(
        @Body request: ProductDayRequest,
    ): Single<FapiResponse<ProductDayResponse>>

    /**
     * This uses the same path and body as getProductOfDay. The only-if-cached header tells
     * OkHttp's cache layer to answer without the network, and when nothing is stored OkHttp
     * returns a 504 instead of calling the server.
     */
    @Headers("Cache-Control: only-if-cached")
    @POST("v1/catalog/product/product-day")
    fun getCachedProductOfDay(
        @Body request: ProductDayRequest,
    ): Single<FapiResponse<ProductDayResponse>>

    @POST("v1/catalog/product/competitor-prices/request")
    fun requestCompetitorPrices(
        @Body request: RequestCompetitorPriceRequest,
    ): Single<FapiResponse<RequestCompetitorPriceResponse>>

    @POST("v1/catalog/product/availability")
    fun getAvailability(
        @Body request: ProductAvailabilityRequest,
    ): Single<FapiResponse<List<ProductAvailabilityResponse>>>

    /**
     * Listing pages go to the plural products path and take a CategoryListingRequest rather than a
     * product-level request.
     */
    @POST("v1/catalog/products")
    fun getProducts(
        @Body request: CategoryListingRequest,
    ): Single<FapiResponse<CategoryListingResponse>>

    @POST("v1/catalog/product/details")
    fun getProductDetails(
        @Body request: ProductDetailsRequest,
    ): Single<FapiResponse<ProductDetailsResponse>>

    @POST("v1/catalog/product/accessories")
    fun getAccessories(
        @Body request: ProductAccessoriesRequest,
    ): Single<FapiResponse<List<ProductAccessoriesResponse>>>
}
