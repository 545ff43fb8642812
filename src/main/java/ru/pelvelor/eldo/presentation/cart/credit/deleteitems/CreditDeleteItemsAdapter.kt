package ru.pelvelor.eldo.presentation.cart.credit.deleteitems

import app.cart.credit.deletepositions.ListItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/**
 * A product to remove from the cart for the credit: its image and, above one, its quantity.
 */
@Suppress("UNCHECKED_CAST")
fun creditDeleteItemAdapter() =
    adapterDelegateLayoutContainer<ListItem.ForbiddenPositionItem, Any>(
        R.layout.item_credit_delete_goods,
        on = { item, items, position -> CreditDeleteItemMatcher(item, items as MutableList<Any?>, position) },
        layoutInflater = CreditDeleteItemCreator,
        block = CreditDeleteItemInit
    )

/**
 * The number of products beyond the ones shown.
 */
@Suppress("UNCHECKED_CAST")
fun creditDeleteEllipsizeItemAdapter() =
    adapterDelegateLayoutContainer<ListItem.EllipsizeItem, Any>(
        R.layout.item_credit_delete_ellipsize,
        on = { item, items, position -> CreditDeleteEllipsizeItemMatcher(item, items as MutableList<Any?>, position) },
        layoutInflater = CreditDeleteEllipsizeItemCreator,
        block = CreditDeleteEllipsizeItemInit
    )
