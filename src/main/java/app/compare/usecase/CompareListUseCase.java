/*
 * Loads one comparison list for a base store, a category and a set of product ids. Callers build a
 * CompareListQuery, and run passes that whole query object, not its separate fields, with the
 * continuation to CompareApi.retrieveCompareList. It returns the list or the suspension marker. A
 * null query stops with IllegalArgumentException.
 */
package app.compare.usecase;

import app.network.api.CompareApi;

import kotlin.coroutines.Continuation;

import java.util.List;

import ru.pelvelor.eldo.domain.model.compare.CompareList;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Use case to get all compared products by category, base store and product ids.
 */
public final class CompareListUseCase extends BaseDeferredUseCase<CompareList, CompareListUseCase.CompareListQuery> {

    /**
     * Request key; equality and hash cover all three fields, and productIds follows List.equals,
     * so the same ids in a different order make a different query.
     */
    public static final class CompareListQuery {
        public final String baseStore;
        public final List<Long> productIds;
        public final long categoryId;

        public CompareListQuery(String baseStore,
                                long categoryId,
                                List<Long> productIds) {
            // baseStore and productIds are rejected when null; categoryId is a primitive and needs
            // no check.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseStore, "baseStore");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productIds, "productIds");
            this.baseStore = baseStore;
            this.categoryId = categoryId;
            this.productIds = productIds;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CompareListQuery)) return false;

            CompareListQuery that = (CompareListQuery) obj;

            return kotlin.jvm.internal.Intrinsics.areEqual(baseStore, that.baseStore) &&
                    categoryId == that.categoryId &&
                    kotlin.jvm.internal.Intrinsics.areEqual(productIds, that.productIds);
        }

        @Override
        public int hashCode() {
            // Worked hash: baseStore "a" (97), categoryId 5 and empty productIds (hash 1) give 97,
            // then 31*97+5 = 3012, then 31*3012+1 = 93373.
            int result = (baseStore != null ? baseStore.hashCode() : 0);
            result = 31 * result + Long.hashCode(categoryId);
            result = 31 * result + (productIds != null ? productIds.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "CompareListQuery(" +
                    "baseStore=" + baseStore +
                    ", categoryId=" + categoryId +
                    ", productIds=" + productIds +
                    ')';
        }
    }

    public final CompareApi compareRepository;

    public CompareListUseCase(CompareApi compareRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compareRepository, "compareRepository");
        this.compareRepository = compareRepository;
    }

    @Override
    public Object run(CompareListQuery query,
                      Continuation<? super CompareList> continuation) {
        if (query != null) {
            return compareRepository.retrieveCompareList(query, continuation);
        } else {
            throw new IllegalArgumentException("Invalid params");
        }
    }
}
