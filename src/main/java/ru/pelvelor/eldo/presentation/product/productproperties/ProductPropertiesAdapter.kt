package ru.pelvelor.eldo.presentation.product.productproperties

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/** Rows of a property group's title. */
fun productGroupTitleDelegateAdapter() = adapterDelegateLayoutContainer<Any, Any>(
    R.layout.item_product_properties_title,
    ProductGroupTitleMatcher,
    ProductGroupTitleCreator,
    ProductGroupTitleDelegate
)

/** Rows of one property: its name and values. */
fun productValueDelegateAdapter() = adapterDelegateLayoutContainer<Any, Any>(
    R.layout.item_product_properties_value,
    ProductValueMatcher,
    ProductValueCreator,
    ProductValueDelegate
)

/** The closing row with the country and the warranty. */
fun productCommonInfoDelegateAdapter() = adapterDelegateLayoutContainer<Any, Any>(
    R.layout.item_product_properties_common_info,
    ProductCommonInfoMatcher,
    ProductCommonInfoCreator,
    ProductCommonInfoDelegate
)
