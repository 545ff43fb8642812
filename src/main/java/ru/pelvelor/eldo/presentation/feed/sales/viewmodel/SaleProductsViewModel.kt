/*
 * Supplies the products screen with sale catalog items: the operation runs in the view model's
 * scope, its raw result is logged as a viewed item list, and the mapped products are each wrapped
 * as a SaleProduct.
 */
package ru.pelvelor.eldo.presentation.feed.sales.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.catalog.operation.LoadCatalogOperation
import ru.pelvelor.eldo.presentation.products.listing.ProductListAction
import ru.pelvelor.eldo.domain.analytics.CommonEvent
import ru.pelvelor.eldo.presentation.products.viewmodel.BaseProductsViewModel

class SaleProductsViewModel(
    savedState: SavedStateHandle,
    private val retrieveEldoSaleOperation: LoadCatalogOperation
) : BaseProductsViewModel(savedState) {

    override suspend fun loadProducts(): List<ProductListAction> {
        // If await throws, no analytics event is sent and the error goes to the caller.
        return retrieveEldoSaleOperation
            .execute(viewModelScope, Unit)
            .await()
            .also { data -> sendAnalytics(CommonEvent.ViewItemList(data)) }
            .let { data -> data.mapToProduct() }.map(::SaleProduct)
    }

    class SaleProduct(product: BaseProductsViewModel.Product) : ProductListAction(product)
}
