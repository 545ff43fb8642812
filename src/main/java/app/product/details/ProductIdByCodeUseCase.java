/*
 * Turns one code lookup into a single repository call. IdByCodeUseCaseParams holds a store id, a
 * time zone and a product code, and all three are required to be non-null. run casts its Object
 * argument to that type, rejects null and calls retrieveProductIdByCode with the three fields and
 * the continuation. It returns that call's result unchanged.
 */
package app.product.details;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.network.api.ProductReviewApi;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Passes store, time zone and code to productRepository.retrieveProductIdByCode in that order.
 */
public final class ProductIdByCodeUseCase extends BaseDeferredUseCase {
    /**
     * Set only by the constructor. It is the only collaborator run uses.
     */
    public final ProductReviewApi productRepository;

    public static final class IdByCodeUseCaseParams {
        public final String baseStore;
        public final String code;
        public final String timezone;

        /**
         * All three Strings are null-checked. Their positions (store, time zone, code) carry the
         * meaning, since the types cannot tell them apart.
         */
        public IdByCodeUseCaseParams(String baseStore, String timezone, String code) {
            Intrinsics.checkNotNullParameter(baseStore, "baseStore");
            Intrinsics.checkNotNullParameter(timezone, "timezone");
            Intrinsics.checkNotNullParameter(code, "code");
            this.baseStore = baseStore;
            this.timezone = timezone;
            this.code = code;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof IdByCodeUseCaseParams) {
                    IdByCodeUseCaseParams idByCodeUseCaseParams = (IdByCodeUseCaseParams) obj;
                    // All three fields are compared by string content, and one differing field
                    // makes the params unequal.
                    return Intrinsics.areEqual(this.baseStore, idByCodeUseCaseParams.baseStore) && Intrinsics.areEqual(this.timezone, idByCodeUseCaseParams.timezone) && Intrinsics.areEqual(this.code, idByCodeUseCaseParams.code);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.baseStore;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.timezone;
            // Example: baseStore "a" (97), timezone "b" (98) and code "c" (99) give 97*31 = 3007,
            // then 3105*31 = 96255, then 96255+99 = 96354.
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.code;
            return hashCode2 + (str3 != null ? str3.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Params(baseStore=");
            sb.append(this.baseStore);
            sb.append(", timezone=");
            sb.append(this.timezone);
            sb.append(", code=");
            return sb.append(this.code).append(")").toString();
        }
    }

    @Override // ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase
    public Object run(Object params, Continuation continuation) {
        // A null argument reaches the IllegalArgumentException below. An argument of another class
        // fails at this cast with ClassCastException.
        IdByCodeUseCaseParams idByCodeUseCaseParams = (IdByCodeUseCaseParams) params;
        if (idByCodeUseCaseParams != null) {
            // The fields are passed in constructor order: store, time zone, code. This suspending
            // call's result or suspension marker is returned as is.
            return productRepository.retrieveProductIdByCode(idByCodeUseCaseParams.baseStore, idByCodeUseCaseParams.timezone, idByCodeUseCaseParams.code, continuation);
        }
        throw new IllegalArgumentException("Invalid params");
    }

    public ProductIdByCodeUseCase(ProductReviewApi productRepository) {
        // Rejects a null repository at construction rather than at the first call to run.
        Intrinsics.checkNotNullParameter(productRepository, "productRepository");
        this.productRepository = productRepository;
    }
}
