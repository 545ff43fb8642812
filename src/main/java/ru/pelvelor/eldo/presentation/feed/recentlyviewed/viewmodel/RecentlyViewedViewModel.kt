/*
 * Supplies the recently viewed products list to the shared products screen logic by fetching the
 * products through a use case, reporting an analytics event and wrapping each product for the
 * listing.
 */
package ru.pelvelor.eldo.presentation.feed.recentlyviewed.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.RetrieveRecentlyViewedOperation
import ru.pelvelor.eldo.presentation.products.listing.ProductListAction
import ru.pelvelor.eldo.presentation.products.viewmodel.BaseProductsViewModel

class RecentlyViewedViewModel(
    savedState: SavedStateHandle,
    private val retrieveRecentlyViewedProductsOperation: RetrieveRecentlyViewedOperation
) : BaseProductsViewModel(savedState) {

    /**
     * Awaits the operation started in viewModelScope. A null result gives an empty list and sends
     * no analytics event; otherwise the event receives the products before they are mapped.
     */
    override suspend fun loadProducts() = retrieveRecentlyViewedProductsOperation.execute(viewModelScope, Unit).await()
        ?.also { feedProducts ->
            sendAnalytics(CommonEvent.ViewItemList(feedProducts))
        }
        ?.let { it.mapToProduct().map(::ProductItem) }
        .orEmpty()

    class ProductItem(product: BaseProductsViewModel.Product) : ProductListAction(product)
}
