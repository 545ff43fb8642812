/*
 * Supplies the product list for the hits screen: loadProducts runs the injected catalog subtree
 * operation in viewModelScope, suspends until its result arrives, reports that result as a
 * ViewItemList analytics event, then returns it as HitProductItem actions.
 */
package ru.pelvelor.eldo.presentation.feed.hits.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import app.catalog.operation.LoadCatalogSubtreeOperation
import ru.pelvelor.eldo.presentation.products.listing.ProductListAction
import ru.pelvelor.eldo.presentation.products.viewmodel.BaseProductsViewModel

class HitProductsViewModel(
        savedState: SavedStateHandle,
        val retrieveHitsOperation: LoadCatalogSubtreeOperation
) : BaseProductsViewModel(savedState) {

    override suspend fun loadProducts(): List<ProductListAction> {
        // Список продуктов.
        val feedProducts = retrieveHitsOperation.execute(viewModelScope, Unit).await()

        // Аналитика.
        sendAnalytics(CommonEvent.ViewItemList(feedProducts))
        // Each product produced by mapToProduct is wrapped in its own HitProductItem, keeping the
        // list order.
        return feedProducts.mapToProduct().map(::HitProductItem)
    }

    class HitProductItem(product: BaseProductsViewModel.Product): ProductListAction(product)
}
