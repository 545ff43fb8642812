package ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter

import app.client.core.presentation.favorites.wishlist.contract.FavoritesContract
import app.presentation.category.CompareStore
import app.product.card.delegates.ProductBlock
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelvelor.eldo.R

// The card's brand products block: a title, a slider of square product tiles and "see all".

fun brandProductsBlockDelegateAdapter(
    action: ProductCardAdapterDelegate,
    favsAction: (FavoritesContract.FavoritesEvent) -> Boolean,
    compareAction: (CompareStore.CompareStoreAction) -> Boolean
): AdapterDelegate<List<ProductBlock>> =
    layoutContainerRow(
        R.layout.item_product_brand_products, BrandProductsBlockPredicate,
        BrandProductsBlockDelegate(action, favsAction, compareAction), BrandProductsBlockCreator
    )
