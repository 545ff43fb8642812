/*
 * Fetches the categories available for a brand in the current store. Callers pass a
 * BrandCategoryParams with a brand id and a category id. runWithStore sends both, along with the
 * store's object id, to ListingApi.retrieveBrandCategories and returns its list of BrandCategory
 * through the continuation. BrandCategoryParams is an immutable value type over the two ids.
 */
package app.categories.operation;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import app.brand.BrandCategory;

import app.network.api.ListingApi;
import app.region.usecase.RegionLoadUseCase;

import ru.pelvelor.eldo.domain.model.region.Region;
import ru.pelvelor.eldo.domain.usecase.common.BaseStoreRelatedOperation;

public final class CategoriesOperation extends BaseStoreRelatedOperation<List<BrandCategory>, Object> {
    public final ListingApi categoriesRepository;

    public static final class BrandCategoryParams {
        public final long brandId;
        public final long categoryId;

        public BrandCategoryParams(long brandId, long categoryId) {
            this.brandId = brandId;
            this.categoryId = categoryId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two params are equal only when both ids match; nulls cannot occur because both
                // fields are primitive longs.
                return (obj instanceof BrandCategoryParams) && this.brandId == ((BrandCategoryParams) obj).brandId && this.categoryId == ((BrandCategoryParams) obj).categoryId;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example: brandId 2 and categoryId 7 give 2 * 31 + 7 = 69, since for non-negative ids
            // that fit in 32 bits Long.hashCode returns the id itself.
            return (Long.hashCode(this.brandId) * 31) + Long.hashCode(this.categoryId);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Params(brandId=");
            builder.append(this.brandId);
            builder.append(", categoryId=");
            builder.append(this.categoryId);
            builder.append(")");
            return builder.toString();
        }
    }

    public CategoriesOperation(ListingApi categoriesRepository, RegionLoadUseCase getCurrentRegionUseCase) {
        super(getCurrentRegionUseCase);
        this.categoriesRepository = categoriesRepository;
    }

    @Override
    public Object runWithStore(CoroutineScope coroutineScope, Region store, Object params, Continuation<? super List<BrandCategory>> continuation) {
        // Params must be a BrandCategoryParams. Both ids go to retrieveBrandCategories as given, and zero
        // or negative values are not checked here.
        BrandCategoryParams brandCategoryParams = (BrandCategoryParams) params;
        // The argument order is the store's object id, then brandId, then categoryId. The Object
        // returned is either the list or the coroutine suspension marker.
        return this.categoriesRepository.retrieveBrandCategories(store.getObjectId(), brandCategoryParams.brandId, brandCategoryParams.categoryId, continuation);
    }
}
