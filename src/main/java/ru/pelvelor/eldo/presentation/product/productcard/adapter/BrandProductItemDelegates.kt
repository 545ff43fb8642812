package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.presentation.category.CompareStore
import app.product.card.observers.ProductCardViewModel2.ProductCardEvent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductCardAdapterDelegate
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.layoutContainerRow

// The square product tiles of the card's brand products block.

fun brandProductItemAdapterDelegate(
    action: ProductCardAdapterDelegate,
    favsAction: (FavoritesContract.FavoritesEvent) -> Boolean,
    compareAction: (CompareStore.CompareStoreAction) -> Boolean
): AdapterDelegate<List<Any>> =
    layoutContainerRow(
        R.layout.item_product, BrandProductItemDelegatePredicate,
        BrandProductItemDelegateBinder({ action(ProductCardEvent.BrandProductClicked(it.product.productId)) }, favsAction, compareAction),
        BrandProductItemLayoutInflater
    )
