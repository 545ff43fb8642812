/*
 * Adapts a remote catalog service to the product and review interface the class implements. Each
 * method builds a request object from its arguments, sends it through productApi, suspends on the
 * returned Rx source with await, and maps the response body into a domain model. All methods share
 * one failure rule: when the response has no body, they throw QueryException built from the
 * response header's code and message, and either of those may be null. The class holds only
 * productApi, and no method depends on another having been called first.
 */
package ru.pelvelor.eldo.data.repository

import app.api.CatalogService
import app.product.accessories.request.ProductAccessoriesRequest
import app.cache.competitor.Author
import app.cache.competitor.CheckOrderRequest
import app.cache.competitor.CompetitorPricesRequest
import app.cache.competitor.RequestCompetitorPriceRequest
import app.category.listing.request.CategoryListingRequest
import product.request.ProductAvailabilityRequest
import product.request.ProductDayRequest
import product.request.ProductDetailsRequest
import product.request.ProductIdByBarcodeRequest
import product.request.ProductReviewCreateRequest
import product.request.ProductReviewVoteRequest
import product.request.ProductReviewsRequest
import app.product.request.ProductServicesRequest
import app.analytics.bridge.ServiceBase
import app.competitor.CheckOrder
import app.competitor.CompetitorOffer
import app.competitor.CompetitorPrices
import app.competitor.RequestCompetitorPrice
import app.listing.query.CategoryListingQuery
import app.product.ProductAccessories
import app.product.ProductAccessory
import app.product.ProductAvailability
import app.product.ProductAvailabilityDelivery
import app.product.ProductAvailabilityPickup
import app.product.ProductDay
import app.product.ProductReviewCreateQuery
import app.product.ProductService
import app.product.ProductServices
import app.network.api.ProductReviewApi
import app.datetime.format.DateFormats
import app.mapping.mapToListingModel
import app.mapping.mapToListingRequest
import app.mapping.mapToProductDay
import app.mapping.mapToProductDetailsModel
import app.mapping.toUpperCaseLocale
import kotlinx.coroutines.rx2.await
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import ru.pelvelor.eldo.data.exceptions.QueryException
import ru.pelvelor.eldo.domain.model.common.Status
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import ru.pelvelor.eldo.domain.model.product.ProductReviewCreateResult
import ru.pelvelor.eldo.domain.model.product.ProductReviewVoteResult
import ru.pelvelor.eldo.domain.model.product.ProductReviews
import ru.pelvelor.eldo.domain.usecase.competitor.RequestCompetitorPriceUseCase

/**
 * Every override turns a missing response body into QueryException instead of returning null, so
 * callers must be ready to catch that exception.
 */
class ProductRepository(private val productApi: CatalogService) : ServiceBase(), ProductReviewApi {
    /**
     * Looks a product up by its code through the details endpoint. The request has null where the
     * product id goes and the code in the last slot, the reverse of retrieveProductDetails. Only
     * the mapped productId is kept.
     */
    override suspend fun retrieveProductIdByCode(baseStore: String, timezone: String, code: String): Long {
        return productApi.getProductDetails(ProductDetailsRequest(baseStore, timezone, null, code)).await().run {
            body?.mapToProductDetailsModel()?.productId ?: throw QueryException(header?.code, header?.message)
        }
    }

    override suspend fun retrieveCompetitorPrices(baseStore: String, productId: Long, timezone: String): CompetitorPrices {
        return productApi.getCompetitorPrices(CompetitorPricesRequest(baseStore, productId, timezone)).await().run {
            body?.run {
                // A missing date becomes an empty string, which LocalDate.parse rejects. That
                // parse exception leaves this method instead of QueryException.
                CompetitorPrices(
                    LocalDate.parse(date.orEmpty(), DateFormats.isoDateFormatter),
                    competitorOffers.orEmpty().map {
                        // A null offer list gives an empty list, and a null competitor name gives
                        // an empty string. The price is passed through unchanged.
                        CompetitorOffer(it.competitorName.orEmpty(), it.competitorPrice)
                    }
                )
            } ?: throw QueryException(header?.code, header?.message)
        }
    }

    /**
     * Copies the query into the request field by field. Order direction and order field are sent
     * as their toString text. Each small facet value is converted with mapToListingRequest, and a
     * null facet list stays null.
     */
    override suspend fun retrieveListing(query: CategoryListingQuery): CategoryListing =
        productApi.getProducts(
            CategoryListingRequest(
                baseStore = query.baseStore,
                categoryId = query.categoryId,
                limit = query.limit,
                link = query.link,
                offset = query.offset,
                orderDirection = query.orderDirection.toString(),
                orderField = query.orderField.toString(),
                smallFacetValues = query.smallFacetValues?.map { mapToListingRequest(it) },
                tags = query.tags,
            )
        ).await().run {
            body?.mapToListingModel() ?: throw QueryException(header?.code, header?.message)
        }

    /**
     * pageNum, topicId and sortByDate are optional and go to the request as given. The result
     * takes topicId and sortByDate from the response body, not from these arguments, so it
     * reflects what the server applied.
     */
    override suspend fun retrieveProductReviews(productId: Long, pageNum: Int?, topicId: Long?, sortByDate: Boolean?): ProductReviews {
        return productApi.getProductReviews(
            ProductReviewsRequest(productId, pageNum, topicId, sortByDate)
        ).await().run {
            body?.run {
                ProductReviews(
                    limit, this.topicId, totalReview, if (this.sortByDate) ProductReviews.Sort.BY_DATE else ProductReviews.Sort.BY_USABILITY, reviews?.map {
                        with(it) {
                            // Author name and city default to empty strings. The date is parsed as
                            // an ISO local date, so a missing or differently shaped date throws
                            // out of this method.
                            ProductReviews.Review(id, ProductReviews.Review.Author(author?.name.orEmpty(), author?.city.orEmpty()), rating, LocalDate.parse(date.orEmpty(), DateTimeFormatter.ISO_LOCAL_DATE), message.orEmpty(), like, dislike)
                        }
                    }
                )
            } ?: throw QueryException(header?.code, header?.message)
        }
    }

    /**
     * Returns one ProductServices per body entry, in the order the server sent them. A product
     * whose service list is null gets an empty list.
     */
    override suspend fun retrieveProductServices(productIds: List<Long>, baseStore: String, limit: Int?): List<ProductServices> {
        return productApi.getServices(
            ProductServicesRequest(baseStore, productIds, limit)
        ).await().run {
            body?.map { productServices ->
                with(productServices) {
                    ProductServices(
                        totalCount, productId, services?.map { service ->
                            with(service) {
                                // The type text is upper-cased and matched against
                                // ProductDetails.ProductType names, so a value such as abc becomes
                                // ABC and matches only if that constant exists. A null type turns
                                // into the text null, which valueOf rejects, so both unmatched and
                                // null types end as UNKNOWN. A null image stays null.
                                ProductService(
                                    id, name, code, productId, categoryId, categoryName, price, oldPrice,
                                    runCatching { ProductDetails.ProductType.valueOf(type?.toUpperCaseLocale().toString()) }.getOrNull() ?: ProductDetails.ProductType.UNKNOWN,
                                    available, pickupLocal, pickupRemote, deliveryAvailable, onOrderAvailable, hidePrice, hideBuy,
                                    image?.run { ProductService.ProductImage(name, url) }
                                )
                            }
                        } ?: emptyList()
                    )
                }
            } ?: throw QueryException(header?.code, header?.message)
        }
    }

    /**
     * The status text is matched against StatusCode names and falls back to UNKNOWN when valueOf
     * throws. The description from the body is passed through unchanged.
     */
    override suspend fun sendProductReviewVote(productId: Long, reviewId: Long, isHelpful: Boolean): ProductReviewVoteResult {
        return productApi.voteProductReview(ProductReviewVoteRequest(productId, reviewId, isHelpful)).await().run {
            body?.run {
                ProductReviewVoteResult(
                    runCatching { ProductReviewVoteResult.StatusCode.valueOf(status.toString()) }.getOrNull() ?: ProductReviewVoteResult.StatusCode.UNKNOWN,
                    // only the first three error codes are matched by their value
                    ProductReviewVoteResult.ErrorCode.values().take(3).firstOrNull { it.value == errorCode } ?: ProductReviewVoteResult.ErrorCode.UNKNOWN,
                    description
                )
            } ?: throw QueryException(header?.code, header?.message)
        }
    }

    /**
     * Each availability entry keeps its productId. Delivery, express delivery and pickup are each
     * null when the body omits them, and pickup carries a label and days but no price.
     */
    override suspend fun retrieveProductAvailability(baseStore: String, productIds: List<Long>): List<ProductAvailability> {
        return productApi.getAvailability(ProductAvailabilityRequest(baseStore, productIds)).await().run {
            body?.map { availability ->
                with(availability) {
                    ProductAvailability(
                        delivery?.run { ProductAvailabilityDelivery(price, label, days) },
                        expressDelivery?.run { ProductAvailabilityDelivery(price, label, days) },
                        pickup?.run { ProductAvailabilityPickup(label, days) },
                        productId
                    )
                }
            } ?: throw QueryException(header?.code, header?.message)
        }
    }

    /**
     * Has the same shape as retrieveProductServices: one ProductAccessories per body entry, and a
     * null productList gives an empty list.
     */
    override suspend fun retrieveProductAccessories(productIds: List<Long>, baseStore: String, limit: Int?): List<ProductAccessories> {
        return productApi.getAccessories(
            ProductAccessoriesRequest(baseStore, productIds, limit)
        ).await().run {
            body?.map { productAccessories ->
                with(productAccessories) {
                    ProductAccessories(
                        total, productId, productList?.map { product ->
                            with(product) {
                                // Fields are copied from the response item in constructor order,
                                // and the last argument is always passed as null.
                                ProductAccessory(categoryId, categoryName, image, totalReviews, productId, oldPrice, price, name, rating, null)
                            }
                        } ?: emptyList()
                    )
                }
            } ?: throw QueryException(header?.code, header?.message)
        }
    }

    /**
     * Copies the query into the request, including the author's name, city and email. Only the
     * returned status is kept in the result.
     */
    override suspend fun createProductReview(query: ProductReviewCreateQuery): ProductReviewCreateResult {
        return productApi.createProductReview(
            ProductReviewCreateRequest(
                query.productId,
                query.productName,
                query.topicId,
                ProductReviewCreateRequest.Author(query.author.name, query.author.city, query.author.email),
                query.message,
                query.rating
            )
        ).await().run{
            body?.run {
                // A null or unrecognized status text falls back to UNKNOWN, because valueOf throws
                // and runCatching turns that into null.
                ProductReviewCreateResult(runCatching { ProductReviewCreateResult.Status.valueOf(status.toString()) }.getOrNull() ?: ProductReviewCreateResult.Status.UNKNOWN)
            } ?: throw QueryException(header?.code, header?.message)
        }
    }

    /**
     * Uses the same endpoint as retrieveProductIdByCode but sends the product id with a null code.
     * Returns the full mapped details.
     */
    override suspend fun retrieveProductDetails(baseStore: String, timezone: String, productId: Long): ProductDetails {
        return productApi.getProductDetails(ProductDetailsRequest(baseStore, timezone, productId, null)).await().run {
            body?.mapToProductDetailsModel() ?: throw QueryException(header?.code, header?.message)
        }
    }

    /**
     * An unrecognized or null status here becomes Status.ERROR rather than an unknown value, so
     * callers see it as a failure.
     */
    override suspend fun checkOrder(productId: Long, orderNum: Long): CheckOrder {
        return productApi.checkCompetitorPricesOrder(CheckOrderRequest(productId, orderNum)).await().run {
            body?.run {
                CheckOrder(description, cardNumber, runCatching { Status.valueOf(status.toString()) }.getOrNull() ?: Status.ERROR)
            } ?: throw QueryException(header?.code, header?.message)
        }
    }

    /**
     * Builds the request inside with(request), so cardNum, productId, orderNum, message and url
     * come from the use-case request. The type is sent as its enum name text.
     */
    override suspend fun requestCompetitorPrices(request: RequestCompetitorPriceUseCase.CompetitorPriceRequest): RequestCompetitorPrice {
        return with(request) {
            // The use-case author is rewrapped into the cache Author in phone, name, email order.
            val authorRequest = Author(author.phone, author.name, author.email)
            productApi.requestCompetitorPrices(
                RequestCompetitorPriceRequest(cardNum, productId, authorRequest, orderNum, message, type.name, url)
            ).await().run {
                body?.run {
                    // As in checkOrder, a status that matches no Status name falls back to ERROR.
                    // Description and errorCode pass through.
                    RequestCompetitorPrice(description, errorCode, runCatching { Status.valueOf(status.toString()) }.getOrNull() ?: Status.ERROR)
                } ?: throw QueryException(header?.code, header?.message)
            }
        }
    }

    /**
     * Returns only the product id found for the barcode. A missing body throws, while a present
     * body's productId is returned as it is.
     */
    override suspend fun retrieveProductIdByBarcode(barCode: String): Long {
        return productApi.getProductCode(ProductIdByBarcodeRequest(barCode)).await().run {
            body?.productId ?: throw QueryException(header?.code, header?.message)
        }
    }

    /**
     * Reads the product-of-day list from the cached endpoint. A missing body and a null
     * productList both throw QueryException, while an empty list is returned empty.
     */
    override suspend fun retrieveProductDayListFromCache(baseStore: String): List<ProductDay> {
        return productApi.getCachedProductOfDay(ProductDayRequest(baseStore)).await().run {
            body?.productList?.map {
                it.mapToProductDay()
            } ?: throw QueryException(header?.code, header?.message)
        }
    }

    /**
     * Uses the same mapping and failure rule as the cached variant, but calls getProductOfDay
     * instead.
     */
    override suspend fun retrieveProductDayList(baseStore: String): List<ProductDay> {
        return productApi.getProductOfDay(ProductDayRequest(baseStore)).await().run {
            body?.productList?.map {
                it.mapToProductDay()
            } ?: throw QueryException(header?.code, header?.message)
        }
    }
}
