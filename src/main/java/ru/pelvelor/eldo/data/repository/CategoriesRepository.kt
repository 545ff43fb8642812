/*
 * Fetches a brand's subcategories from the remote API for a given store, brand and category, and
 * maps each result to a BrandCategory. A missing response body raises QueryException with the
 * header's code and message.
 */
package ru.pelvelor.eldo.data.repository

import app.analytics.bridge.ServiceBase
import app.api.BrandCategoryApi
import app.api.BrandCategoryApi as CategoriesRemoteApi
import app.brand.categories.request.BrandCategoriesRequest
import app.brand.BrandCategory
import app.network.api.ListingApi
import ru.pelvelor.eldo.data.exceptions.QueryException

class CategoriesRepository(
        private val categoriesApi: CategoriesRemoteApi
) : ListingApi, ServiceBase() {

    override suspend fun retrieveBrandCategories(
            baseStore: String,
            brandCategoryId: Long,
            brandId: Long
    ): List<BrandCategory> {
        return categoriesApi.getBrandCategories(
                BrandCategoriesRequest(
                        baseStore = baseStore,
                        brandId = brandId,
                        categoryId = brandCategoryId
                )
        )
                .await()
                .run {
                    // Two null cases are handled differently: a null body throws, while a body
                    // whose categories list is null yields an empty list.
                    body?.let { response ->
                        response.categories
                                ?.map {
                                    // The category id, name and picture are passed positionally,
                                    // so their order must match BrandCategory's constructor.
                                    BrandCategory(
                                            it.categoryId,
                                            it.categoryName,
                                            it.picture
                                    )
                                }
                                ?: emptyList()
                    }
                            ?: throw QueryException(
                                    header?.code, header?.message
                            )
                }
    }

}
