/*
 * Forwards a product services request to the held ProductReviewApi. Params bundles product ids, a
 * base store and an optional limit. run casts its argument to Params, rejects null, and passes the
 * three fields with the continuation to retrieveProductServices, returning whatever that call
 * returns.
 */
package app.usecase.productservices;

import app.network.api.ProductReviewApi;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Sends product ids, store and optional limit to retrieveProductServices on productRepository.
 */
public final class RetrieveProductServicesUseCase extends BaseDeferredUseCase {
    public final ProductReviewApi productRepository;

    public RetrieveProductServicesUseCase(ProductReviewApi productReviewApi) {
        super();
        Intrinsics.checkNotNullParameter(productReviewApi, "productRepository");
        this.productRepository = productReviewApi;
    }

    /**
     * The fields are declared in a different order from the constructor, but equals, hashCode and
     * toString follow the constructor order: productIds, baseStore, limit.
     */
    public static final class Params {
        public final String baseStore;
        public final Integer limit;
        public final List<Long> productIds;

        public Params(List<Long> productIds, String baseStore, Integer limit) {
            // Only productIds and baseStore are checked; a null limit is accepted and stored.
            Intrinsics.checkNotNullParameter(productIds, "productIds");
            Intrinsics.checkNotNullParameter(baseStore, "baseStore");
            this.productIds = productIds;
            this.baseStore = baseStore;
            this.limit = limit;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Params) || !Intrinsics.areEqual(productIds, ((Params) obj).productIds) || !Intrinsics.areEqual(baseStore, ((Params) obj).baseStore) || !Intrinsics.areEqual(limit, ((Params) obj).limit)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<Long> list = productIds;
            int limitHash = 0;
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            String store = baseStore;
            // For example, an empty productIds list (hash 1) with baseStore "a" (hash 97) gives (1
            // × 31 + 97) × 31 = 3968, and limit 2 then makes 3970.
            int hashCode2 = (hashCode + (store != null ? store.hashCode() : 0)) * 31;
            Integer limit = this.limit;
            if (limit != null) {
                limitHash = limit.hashCode();
            }
            return hashCode2 + limitHash;
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("Params(productIds=");
            h.append(productIds);
            h.append(", baseStore=");
            h.append(baseStore);
            h.append(", limit=");
            return h.append(limit).append(")").toString();
        }
    }

    @Override
    public Object run(Object obj, Continuation continuation) {
        Params params = (Params) obj;
        // Casting null succeeds, so a missing argument is caught here, while an object of another
        // type fails at the cast instead.
        if (params == null) {
            throw new IllegalArgumentException("Invalid params");
        }
        return this.productRepository.retrieveProductServices(params.productIds, params.baseStore, params.limit, continuation);
    }
}
