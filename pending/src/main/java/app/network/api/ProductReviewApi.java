package app.network.api;

import java.util.List;

import app.competitor.CheckOrder;
import app.competitor.CompetitorPrices;
import app.competitor.RequestCompetitorPrice;
import app.base.core.domain.model.listing.ListingQuery;
import app.product.ProductAccessories;
import app.product.ProductAvailability;
import app.product.ProductDay;
import app.product.ProductReviewCreateQuery;
import app.product.ProductServices;
import kotlin.coroutines.Continuation;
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
public interface ProductReviewApi {
    Object requestCompetitorPrice(RequestCompetitorPriceUseCase.CompetitorPriceRequest requestCompetitorPrice, Continuation<? super RequestCompetitorPrice> continuation);

    Object getReviewIdByCode(String productId, String sku, String userId, Continuation<? super Long> continuation);

    Object getReviewCount(String productId, Continuation<? super Long> continuation);

    Object getProductReviews(String productId, Continuation<? super List<ProductDay>> continuation);

    Object searchReviews(String query, Continuation<? super List<ProductDay>> continuation);

    Object getReviewRating(long productId, long userId, Continuation<? super CheckOrder> continuation);

    /**
     * getReviewsForProducts and getReviewSummaries take the same arguments but resolve to
     * different element types.
     */
    Object getReviewsForProducts(List<Long> productId, String sku, Integer category, Continuation<? super List<ProductServices>> continuation);

    Object getReviewSummaries(List<Long> productId, String sku, Integer category, Continuation<? super List<ProductAccessories>> continuation);

    Object getReviewsByIds(String productId, List<Long> reviewId, Continuation<? super List<ProductAvailability>> continuation);

    /**
     * reviewId is a primitive long, while productId and city are Strings that can be null.
     */
    Object getReviewStatus(String productId, long reviewId, String city, Continuation<? super CompetitorPrices> continuation);

    /**
     * All three arguments are primitives, so none of them can be null.
     */
    Object voteReview(long reviewId, long userId, boolean isPositive, Continuation<? super ProductReviewVoteResult> continuation);

    Object createReview(ProductReviewCreateQuery review, Continuation<? super ProductReviewCreateResult> continuation);

    Object getListing(ListingQuery query, Continuation<? super CategoryListing> continuation);

    Object getProductDetails(String productId, String userId, long rating, Continuation<? super ProductDetails> continuation);

    /**
     * userId, limit and isAsc are boxed and may be null, while offset is primitive and always
     * supplied.
     */
    Object getProductReviewsPage(long offset, Integer userId, Long limit, Boolean isAsc, Continuation<? super ProductReviews> continuation);
}
