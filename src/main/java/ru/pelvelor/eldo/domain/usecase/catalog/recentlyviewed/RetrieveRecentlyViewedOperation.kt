/*
 * Builds a feed of recently viewed products by loading the stored product ids, then fetching
 * details for each id and mapping them to FeedProduct entries. A null or empty id list returns
 * null instead of an empty FeedProducts.
 */
package ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed

import app.feed.FeedProduct
import app.feed.FeedProducts
import app.product.details.ProductDetailsOperation
import kotlinx.coroutines.CoroutineScope
import ru.pelvelor.eldo.domain.model.product.ProductDetails
import ru.pelvelor.eldo.domain.usecase.base.operation.BaseDeferredOperation

class RetrieveRecentlyViewedOperation(
    private val retrieveRecentlyViewedIdsUseCase: RetrieveRecentlyViewedIdsUseCase,
    private val retrieveProductDetailsOperation: ProductDetailsOperation
) : BaseDeferredOperation<FeedProducts?, Unit>() {

    override suspend fun run(scope: CoroutineScope, param: Unit?): FeedProducts? {
        val productIds = retrieveRecentlyViewedIdsUseCase.execute(scope, Unit).await()
        if (productIds.isNullOrEmpty())
            return null
        // Each details request is awaited before the next one starts, so the requests run one
        // after another and the results keep the order of productIds. A failure on any id stops
        // the whole list.
        val products = productIds.map {
            retrieveProductDetailsOperation.execute(
                scope,
                ProductDetailsOperation.DetailsParams(it)
            ).await().run {
                // Missing fields get defaults: no images gives a null image URL, a missing old
                // price gives 0.0, a missing rating gives -1.0 and a missing review count gives 0.
                FeedProduct(
                    imageList?.firstOrNull()?.imageUrl,
                    productId,
                    categoryId,
                    categoryName,
                    prices.price.toDouble(),
                    prices.oldPrice?.toDouble() ?: 0.0,
                    productName,
                    rating?.toDouble() ?: -1.0,
                    totalReviews ?: 0
                )
            }
        }
        // The count is taken from productIds, which matches products.size because map yields one
        // entry per id.
        return FeedProducts(productIds.size, products)
    }
}
