package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import app.profile.orders.items.OrdersListItem

/**
 * Claims only OrdersListItem.OrdersDateItem rows; the item list and position are ignored.
 */
val OrdersDateIsType: (item: Any?, items: List<Any?>, position: Int) -> Boolean =
    { item, _, _ -> item is OrdersListItem.OrdersDateItem }
