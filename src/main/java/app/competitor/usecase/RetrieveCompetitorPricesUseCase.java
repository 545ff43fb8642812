/*
 * Fetches competitor prices for one product through ProductReviewApi. CompetitorPricesParams
 * bundles the base store, product id and timezone, and run unpacks them into
 * retrieveCompetitorPrices. run returns the prices or the suspension marker.
 * CompetitorPricesOperation in this document builds the params from the current region and awaits
 * the deferred returned by execute.
 */
package app.competitor.usecase;

import app.competitor.CompetitorPrices;
import app.network.api.ProductReviewApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Use case to retrieve competitor prices of a product.
 */
public final class RetrieveCompetitorPricesUseCase extends BaseDeferredUseCase<CompetitorPrices, RetrieveCompetitorPricesUseCase.CompetitorPricesParams> {

    /**
     * Request key over all three fields, so the same product in two stores or two timezones gives
     * distinct params.
     */
    public static final class CompetitorPricesParams {
        public final String baseStore;
        public final String timezone;
        public final long productId;

        /**
         * Constructor argument order is baseStore, productId, timezone, although timezone is
         * declared before productId among the fields; callers must follow the constructor order.
         */
        public CompetitorPricesParams(String baseStore, long productId, String timezone) {
            Intrinsics.checkNotNullParameter(baseStore, "baseStore");
            Intrinsics.checkNotNullParameter(timezone, "timezone");
            this.baseStore = baseStore;
            this.productId = productId;
            this.timezone = timezone;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CompetitorPricesParams
                    && Intrinsics.areEqual(baseStore, ((CompetitorPricesParams) obj).baseStore)
                    && productId == ((CompetitorPricesParams) obj).productId
                    && Intrinsics.areEqual(timezone, ((CompetitorPricesParams) obj).timezone);
        }

        @Override
        public int hashCode() {
            // The hash combines fields in constructor order: baseStore hash h, productId 7 and
            // timezone hash t give 31*(31*h+7)+t.
            int result = (baseStore != null ? baseStore.hashCode() : 0);
            result = 31 * result + Long.hashCode(productId);
            result = 31 * result + (timezone != null ? timezone.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "Params(baseStore=" + baseStore + ", productId=" + productId + ", timezone=" + timezone + ")";
        }
    }

    /**
     * Repository whose retrieveCompetitorPrices does the lookup; it is set once in the
     * constructor.
     */
    public final ProductReviewApi productRepository;

    public RetrieveCompetitorPricesUseCase(ProductReviewApi productRepository) {
        Intrinsics.checkNotNullParameter(productRepository, "productRepository");
        this.productRepository = productRepository;
    }

    @Override
    public Object run(CompetitorPricesParams competitorPricesParams,
                      Continuation<? super CompetitorPrices> continuation) {
        // Fields are passed to retrieveCompetitorPrices in the order baseStore, productId, timezone. Null
        // params throw IllegalArgumentException.
        if (competitorPricesParams != null) {
            return productRepository.retrieveCompetitorPrices(
                    competitorPricesParams.baseStore,
                    competitorPricesParams.productId,
                    competitorPricesParams.timezone,
                    continuation);
        } else {
            throw new IllegalArgumentException("Invalid params");
        }
    }

}
