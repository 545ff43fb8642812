/*
 * Lets the order row delegate claim only OrderItem entries, ignoring list and position.
 */
package ru.pelvelor.eldo.presentation.profile.orders.fragments.adapter

import app.profile.orders.items.OrdersListItem

val OrderItemIsType: (item: Any?, items: List<Any?>, position: Int) -> Boolean =
    { item, _, _ -> item is OrdersListItem.OrderItem }
