package app.competitor.usecase;

import app.competitor.CompetitorPrices;
import app.region.usecase.RegionLoadUseCase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

/**
 * Operation to retrieve competitor prices of a product for the current region.
 */
public final class CompetitorPricesOperation extends BaseStoreRelatedOperation<CompetitorPrices, CompetitorPricesOperation.ProductParams> {

    public static final class ProductParams {
        public final long productId;

        public ProductParams(long productId) {
            this.productId = productId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ProductParams
                    && productId == ((ProductParams) obj).productId;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(productId);
        }

        @Override
        public String toString() {
            return "Params(productId=" + productId + ")";
        }
    }

    public final RetrieveCompetitorPricesUseCase retrieveCompetitorPricesUseCase;

    /**
     * Java requires super to run first, so the base class receives getCurrentRegionUseCase before
     * its null check below runs.
     */
    public CompetitorPricesOperation(RetrieveCompetitorPricesUseCase retrieveCompetitorPricesUseCase,
                                     RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        Intrinsics.checkNotNullParameter(retrieveCompetitorPricesUseCase, "retrieveCompetitorPricesUseCase");
        Intrinsics.checkNotNullParameter(getCurrentRegionUseCase, "getCurrentRegionUseCase");
        this.retrieveCompetitorPricesUseCase = retrieveCompetitorPricesUseCase;
    }

    /**
     * The base store is the region's object id and the timezone is region.timeZone, so the same
     * product yields different params per region. productParams is dereferenced without a check
     * and must be non-null. The deferred from execute is awaited with this continuation.
     */
    @Override
    public Object runWithStore(CoroutineScope coroutineScope, Region region, ProductParams productParams, Continuation<? super CompetitorPrices> continuation) {
        return retrieveCompetitorPricesUseCase.execute(coroutineScope,
                new RetrieveCompetitorPricesUseCase.CompetitorPricesParams(region.getObjectId(), productParams.productId, region.getTimeZone())).await(continuation);
    }
}
