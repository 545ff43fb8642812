package app.network.api;

import app.brand.BrandCategory;

interface ListingApi {
    /**
     * offset and limit are primitive longs, so a page size must always be given.
     */
    suspend fun retrieveBrandCategories(baseStore: String, brandCategoryId: Long, brandId: Long): List<BrandCategory>
}

