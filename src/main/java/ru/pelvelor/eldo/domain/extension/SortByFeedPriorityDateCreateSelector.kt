/*
 * Function object that yields an order's dateCreate as its sort key.
 */
package ru.pelvelor.eldo.domain.extension

import app.user.account.Order

object SortByFeedPriorityDateCreateSelector : (Order) -> Comparable<*>? {
    override fun invoke(order: Order): Comparable<*>? {
        return order.dateCreate
    }
}
