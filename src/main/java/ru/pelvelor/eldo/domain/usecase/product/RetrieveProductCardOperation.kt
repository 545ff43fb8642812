/*
 * Loads the data for a product card as a cold flow of RetrievalResult events, one per section of
 * the card. Product details load first, and a failure there ends the flow; a ServiceException is
 * turned into UnableToLoadProductDetails. Only for PRODUCT and DIGITAL types does it go on to
 * accessories, services, brand categories, availability, reviews and same-brand products, awaiting
 * each before starting the next. A failed secondary load becomes a null or skipped result, so the
 * card can still show what did load. Every request runs in the caller's coroutineScope, and a
 * normal completion always emits Idle last.
 */
package ru.pelvelor.eldo.domain.usecase.product

import app.config.access.RemoteConfigReader
import app.brand.BrandCategory
import app.product.ProductAccessories
import app.product.ProductAvailability
import app.product.ProductServices
import app.usecase.flow.FlowUseCase
import app.categories.operation.CategoriesOperation
import app.product.usecase.ProductTopicListUseCase
import app.product.accessories.ProductAccessoriesOperation
import app.product.availability.ProductAvailabilityOperation
import app.product.details.ProductDetailsOperation
import app.usecase.category.CategoryListingOperation
import app.usecase.productservices.ProductServicesOperation
import app.client.core.mapping.isInternal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.pelvelor.eldo.domain.exceptions.ServiceException
import ru.pelvelor.eldo.domain.exceptions.product.UnableToLoadProductDetails
import ru.pelvelor.eldo.domain.model.common.SmallFacetValue
import ru.pelvelor.eldo.domain.model.listing.CategoryListing
import ru.pelvelor.eldo.domain.model.product.ProductDescription
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import ru.pelvelor.eldo.domain.model.product.ProductReviews
import ru.pelvelor.eldo.domain.usecase.product.RetrieveProductCardOperation.RetrievalResult.*

class RetrieveProductCardOperation(
    private val remoteConfigInteractor: RemoteConfigReader,
    private val retrieveProductDetailsOperation: ProductDetailsOperation,
    private val retrieveProductReviewsUseCase: ProductTopicListUseCase,
    private val retrieveProductAvailabilityOperation: ProductAvailabilityOperation,
    private val retrieveProductAccessoriesOperation: ProductAccessoriesOperation,
    private val retrieveProductServicesOperation: ProductServicesOperation,
    private val retrieveCategoryListingOperation: CategoryListingOperation,
    private val retrieveBrandCategoriesOperation: CategoriesOperation
) : FlowUseCase<RetrieveProductCardOperation.RetrievalResult, RetrieveProductCardOperation.Params?>() {

    // Read from remote config once, on first use in startCategoryListing, and kept for the life of
    // this instance. The Long is narrowed with toInt, so a value outside Int range wraps.
    private val pdpSliderCount: Int by lazy {
        remoteConfigInteractor.getLongValue("pdp_slider_count").toInt()
    }

    override fun createFlow(coroutineScope: CoroutineScope, params: Params?): Flow<RetrievalResult> {
        // Checked when createFlow is called, before anything collects the flow, because the flow
        // body only runs on collection.
        if (params == null) throw IllegalArgumentException("Invalid params")

        // The body runs again for each collector, so each collection sends its own set of
        // requests.
        return flow {
            val detailsDeferred = retrieveProductDetailsOperation.execute(
                coroutineScope,
                params.detailsParams
            )
            // Each secondary step catches its own await failures. This outer catch therefore
            // mostly sees the details await, the execute calls and emit.
            try {
                val detailsResult = detailsDeferred.await()
                emit(DetailsRetrieved(detailsResult))
                // The description is built from the details just received, so the description
                // section needs no request of its own.
                emit(
                    DescriptionRetrieved(
                        ProductDescription(
                            detailsResult.productId,
                            detailsResult.productName,
                            detailsResult.productDescription,
                            detailsResult.certificateUrl,
                            detailsResult.instructionUrl
                        )
                    )
                )

                // Any other product type gets only the details and description events and then
                // Idle.
                if (detailsResult.productType == ProductDetails.ProductType.PRODUCT ||
                    detailsResult.productType == ProductDetails.ProductType.DIGITAL
                ) {
                    val accessoriesDeferred = retrieveProductAccessoriesOperation.execute(
                        coroutineScope,
                        params.accessoriesParams
                    )
                    // A failed await becomes null. AccessoriesRetrieved is still emitted, so the
                    // section always gets an answer.
                    val accessoriesData: List<ProductAccessories>? = try {
                        accessoriesDeferred.await()
                    } catch (t: Throwable) {
                        null
                    }
                    // Only the first list element is used. An empty or null list gives null.
                    emit(AccessoriesRetrieved(accessoriesData?.firstOrNull()))

                    val servicesDeferred = retrieveProductServicesOperation.execute(
                        coroutineScope,
                        params.servicesParams
                    )
                    val servicesData: List<ProductServices>? = try {
                        servicesDeferred.await()
                    } catch (t: Throwable) {
                        null
                    }
                    emit(ServicesRetrieved(servicesData?.firstOrNull()))

                    val brandId = detailsResult.brandId
                    val categoryId = detailsResult.categoryId
                    // Brand categories are requested only when both brandId and categoryId are
                    // set. Otherwise, or when that load fails, no BrandCategoriesRetrieved event
                    // is emitted at all, unlike the accessories and services events, which are
                    // sent with null.
                    val categoryData = if (brandId != null && categoryId != null) {
                        retrieveBrandCategoriesOperation.execute(
                            coroutineScope,
                            CategoriesOperation.BrandCategoryParams(brandId, categoryId)
                        )
                    } else null
                    if (categoryData != null) {
                        val brandCategories: List<BrandCategory>? = try {
                            categoryData.await()
                        } catch (t: Throwable) {
                            null
                        }
                        if (brandCategories != null) {
                            emit(BrandCategoriesRetrieved(brandCategories))
                        }
                    }

                    val availabilityDeferred = retrieveProductAvailabilityOperation.execute(
                        coroutineScope,
                        params.availabilityParams
                    )
                    val availabilityData: List<ProductAvailability>? = try {
                        availabilityDeferred.await()
                    } catch (t: Throwable) {
                        null
                    }
                    // The whole availability list is passed on, and it is null when the load
                    // failed.
                    emit(AvailabilityRetrieved(availabilityData))

                    val reviewsDeferred = retrieveProductReviewsUseCase.execute(
                        coroutineScope,
                        params.reviewsParams
                    )
                    val reviewsData: ProductReviews? = try {
                        reviewsDeferred.await()
                    } catch (t: Throwable) {
                        null
                    }
                    emit(ReviewsRetrieved(reviewsData))

                    // Returns null when the product has no categoryId. In that case, and when the
                    // listing load fails, no BrandProductsRetrieved event is sent.
                    val categoryListingDeferred = startCategoryListing(coroutineScope, detailsResult)
                    if (categoryListingDeferred != null) {
                        val categoryListingData = try {
                            categoryListingDeferred.await()
                        } catch (t: Throwable) {
                            null
                        }
                        if (categoryListingData != null) {
                            // Drops the current product so the slider shows only other items of
                            // the same brand.
                            val listing = filterListingItems(categoryListingData, detailsResult.productId)
                            emit(
                                BrandProductsRetrieved(listing)
                            )
                        }
                    }
                }
            } catch (cause: Throwable) {
                // Only a ServiceException is translated, and its isInternal flag is kept. Every
                // other throwable is rethrown unchanged.
                when (cause) {
                    is ServiceException -> throw UnableToLoadProductDetails(cause.isInternal)
                    else -> throw cause
                }
            }
            // Emitted last, and only when nothing was thrown, to mark the end of loading.
            emit(Idle)
        }
    }

    // Removes the current product (or, if it is absent, the last item) from the listing
    private fun filterListingItems(listing: CategoryListing, productId: Long): CategoryListing {
        // Example with listing ids [5, 7, 9]: productId 7 gives [5, 9], and productId 3 removes
        // the last item, giving [5, 7]. An empty listing is returned unchanged.
        val firstItem = listing.data.firstOrNull {
            it.productId == productId
        } ?: listing.data.lastOrNull()
            ?: return listing
        // Filtering by id removes every entry that has the matched productId, duplicates included.
        val resultItems = listing.data.filter {
            firstItem.productId != it.productId
        }

        return listing.copy(data = resultItems)
    }

    // Asks for pdpSliderCount + 1 items, filtered by a facet on the brand's seoURL. After
    // filterListingItems removes one, pdpSliderCount items remain; for example, 10 gives a request
    // for 11 and 10 shown.
    private fun startCategoryListing(
        coroutineScope: CoroutineScope,
        detailsResult: ProductDetails
    ): Deferred<CategoryListing>? {
        return detailsResult.categoryId?.let {
            retrieveCategoryListingOperation.execute(
                coroutineScope,
                // mask 184 leaves offset, order direction, order field and tags at their defaults
                CategoryListingOperation.Params(
                    it,
                    pdpSliderCount + 1,
                    "",
                    0,
                    null,
                    null,
                    listOf(
                        SmallFacetValue(
                            seoURL = detailsResult.brandCode
                        )
                    ),
                    null,
                    184
                )
            )
        }
    }

    // Each field is passed unchanged to its own operation. The brand-category and category-listing
    // requests are built from the loaded details instead.
    data class Params(
        val detailsParams: ProductDetailsOperation.DetailsParams,
        val reviewsParams: ProductTopicListUseCase.Params,
        val accessoriesParams: ProductAccessoriesOperation.AccessoriesParams,
        val servicesParams: ProductServicesOperation.Params,
        val availabilityParams: ProductAvailabilityOperation.AvailabilityParams
    )

    // Events come in this order: DetailsRetrieved, DescriptionRetrieved, and for product and
    // digital types AccessoriesRetrieved, ServicesRetrieved, the optional
    // BrandCategoriesRetrieved, AvailabilityRetrieved, ReviewsRetrieved and the optional
    // BrandProductsRetrieved, then Idle.
    sealed class RetrievalResult {
        data class DetailsRetrieved(val details: ProductDetails) : RetrievalResult()
        data class AccessoriesRetrieved(val accessories: ProductAccessories?) : RetrievalResult()
        data class ServicesRetrieved(val services: ProductServices?) : RetrievalResult()
        data class BrandCategoriesRetrieved(val brandCategories: List<BrandCategory>) : RetrievalResult()
        data class AvailabilityRetrieved(val availability: List<ProductAvailability>?) : RetrievalResult()
        data class BrandProductsRetrieved(val brandProducts: CategoryListing) : RetrievalResult()
        /**
         * The type allows null, but createFlow always passes a description built from the details.
         */
        data class DescriptionRetrieved(val description: ProductDescription?) : RetrievalResult()
        data class ReviewsRetrieved(val reviews: ProductReviews?) : RetrievalResult()
        object Idle: RetrievalResult()
    }
}
