/*
 * Makes the delegates of the rows inside the card's blocks through layoutContainerRow. T is
 * inferred as Any from the declared return type, so these rows fit an adapter of mixed items and
 * each setup narrows its own item. Three of the rows share item_product_label and differ only in
 * their checks and setups.
 */
package ru.pelvelor.eldo.presentation.product.productcard.adapter

import app.product.card.observers.ProductCardViewModel2.ProductCardEvent
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.ProductCardAdapterDelegate
import ru.pelvelor.eldo.presentation.product.productcard.adapter.productcardadapter.layoutContainerRow

// The rows of the lists inside the card's blocks (labels, accessories, brand categories).

fun productPropertyDelegateAdapter(): AdapterDelegate<List<Any>> =
    layoutContainerRow(R.layout.item_product_label, PropertyLabelCheck, PropertyLabelHolderInit, PropertyLabelHolderCreator)

/**
 * Of the three label rows, only this one gets the action.
 */
fun productShieldDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<Any>> =
    layoutContainerRow(R.layout.item_product_label, ShieldLabelCheck, ShieldLabelHolderInit(action), ShieldLabelHolderCreator)

fun serviceDurationDelegateAdapter(): AdapterDelegate<List<Any>> =
    layoutContainerRow(R.layout.item_product_label, ServiceDurationCheck, ServiceDurationHolderInit, ServiceDurationHolderCreator)

/**
 * The binder gets a lambda rather than the action itself: a tapped accessory becomes
 * ProductCardEvent.AccessoryClicked carrying that accessory's productId, and this event is then
 * passed to action.
 */
fun productAccessoriesDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<Any>> =
    layoutContainerRow(
        R.layout.item_product_accessories_services, ProductAccessoryDelegatePredicate,
        ProductAccessoryDelegateBinder { action(ProductCardEvent.AccessoryClicked(it.accessory.productId)) },
        ProductAccessoryLayoutInflater
    )

/**
 * Follows the same pattern, except that the tapped category is wrapped whole in
 * BrandCategoryClicked.
 */
fun brandCategoryDelegateAdapter(action: ProductCardAdapterDelegate): AdapterDelegate<List<Any>> =
    layoutContainerRow(
        R.layout.item_brand_category, BrandCategoryDelegatePredicate,
        BrandCategoryDelegateBinder { action(ProductCardEvent.BrandCategoryClicked(it.category)) },
        BrandCategoryLayoutInflater
    )
