package app.network.api;

import app.competitor.CheckOrder;
import app.competitor.CompetitorPrices;
import app.competitor.RequestCompetitorPrice;
import app.listing.query.CategoryListingQuery
import app.product.ProductAccessories;
import app.product.ProductAvailability;
import app.product.ProductDay;
import app.product.ProductReviewCreateQuery;
import app.product.ProductServices;
import ru.pelvelor.eldo.domain.model.listing.CategoryListing;
import ru.pelvelor.eldo.domain.model.product.ProductDetails;
import ru.pelvelor.eldo.domain.model.product.ProductReviewCreateResult;
import ru.pelvelor.eldo.domain.model.product.ProductReviewVoteResult;
import ru.pelvelor.eldo.domain.model.product.ProductReviews;
import ru.pelvelor.eldo.domain.usecase.competitor.RequestCompetitorPriceUseCase;

/**
 * Ids are typed differently per method (String, long, boxed Integer or Long), so match each
 * method's own type.
 */
interface ProductReviewApi {
    suspend fun requestCompetitorPrices(request: RequestCompetitorPriceUseCase.CompetitorPriceRequest): RequestCompetitorPrice

    suspend fun retrieveProductIdByCode(baseStore: String, timezone: String, code: String): Long

    suspend fun retrieveProductIdByBarcode(barCode: String): Long

    suspend fun retrieveProductDayListFromCache(baseStore: String): List<ProductDay>

    suspend fun retrieveProductDayList(baseStore: String): List<ProductDay>

    suspend fun checkOrder(productId: Long, orderNum: Long): CheckOrder

    /**
     * retrieveProductServices and retrieveProductAccessories take the same arguments but resolve to
     * different element types.
     */
    suspend fun retrieveProductServices(productIds: List<Long>, baseStore: String, limit: Int?): List<ProductServices>

    suspend fun retrieveProductAccessories(productIds: List<Long>, baseStore: String, limit: Int?): List<ProductAccessories>

    suspend fun retrieveProductAvailability(baseStore: String, productIds: List<Long>): List<ProductAvailability>

    /**
     * productId is a primitive long, while baseStore and timezone are Strings.
     */
    suspend fun retrieveCompetitorPrices(baseStore: String, productId: Long, timezone: String): CompetitorPrices

    /**
     * All three arguments are primitives, so none of them can be null.
     */
    suspend fun sendProductReviewVote(productId: Long, reviewId: Long, isHelpful: Boolean): ProductReviewVoteResult

    suspend fun createProductReview(query: ProductReviewCreateQuery): ProductReviewCreateResult

    suspend fun retrieveListing(query: CategoryListingQuery): CategoryListing

    suspend fun retrieveProductDetails(baseStore: String, timezone: String, productId: Long): ProductDetails

    /**
     * pageNum, topicId and sortByDate are boxed and may be null, while productId is primitive and
     * always supplied.
     */
    suspend fun retrieveProductReviews(productId: Long, pageNum: Int?, topicId: Long?, sortByDate: Boolean?): ProductReviews
}

