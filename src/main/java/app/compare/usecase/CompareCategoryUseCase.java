/*
 * Fetches the compared items of one category as a deferred use case. A CategoryParams carries only
 * a category id. run forwards that id and the caller's continuation to
 * CompareApi.retrieveCompareItemsByCategory and returns its result unchanged: either the list or
 * the coroutine suspension marker.
 */
package app.compare.usecase;

import app.compare.CompareItem;
import app.network.api.CompareApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseDeferredUseCase;

/**
 * Use case to get all compared products by category.
 */
public final class CompareCategoryUseCase extends BaseDeferredUseCase<List<CompareItem>, CompareCategoryUseCase.CategoryParams> {

    /**
     * Value key for one request; equality and hash depend only on categoryId, so two instances for
     * the same id are interchangeable.
     */
    public static final class CategoryParams {
        public final long categoryId;

        public CategoryParams(long categoryId) {
            this.categoryId = categoryId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CategoryParams
                    && this.categoryId == ((CategoryParams) obj).categoryId;
        }

        @Override
        public int hashCode() {
            // Long.hashCode folds the high 32 bits into the low ones: 5 gives 5, and -1 gives 0.
            return Long.hashCode(categoryId);
        }

        @Override
        public String toString() {
            return "Params(categoryId=" + categoryId + ")";
        }
    }

    public final CompareApi compareRepository;

    public CompareCategoryUseCase(CompareApi compareRepository) {
        Intrinsics.checkNotNullParameter(compareRepository, "compareRepository");
        this.compareRepository = compareRepository;
    }

    @Override
    public Object run(CategoryParams categoryParams,
                      Continuation<? super List<CompareItem>> continuation) {
        // A null params object is rejected with IllegalArgumentException before the repository is
        // called.
        if (categoryParams != null) {
            return compareRepository.retrieveCompareItemsByCategory(categoryParams.categoryId, continuation);
        } else {
            throw new IllegalArgumentException("Invalid params");
        }
    }
}
