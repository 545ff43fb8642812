package ru.pelvelor.eldo.data.repository

import app.analytics.bridge.ServiceBase
import app.eldo.core.data.remote.api.CategoriesRemoteApi
import app.brand.categories.request.BrandCategoriesRequest
import app.eldo.core.domain.model.brand.BrandCategory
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
                        brandCategoryId = brandCategoryId,
                        level = brandId
                )
        )
                .await()
                .run {
                    // A missing body throws QueryException. A body without categories gives an
                    // empty list, so "no categories" is not reported as a failure.
                    body?.let { response ->
                        response.categories
                                ?.map {
                                    // Each category keeps only its id, name and picture.
                                    BrandCategory(
                                            id = it.categoryId,
                                            name = it.categoryName,
                                            imageUrl = it.picture
                                    )
                                }
                                ?: emptyList()
                    }
                            ?: throw QueryException(
                                    header.code, header.message
                            )
                }
    }

}
