/*
 * Sort key for an order: the index of its statusId in AllowedSymbols.allowedSymbols, or -1 when
 * absent.
 */
package ru.pelvelor.eldo.domain.extension

import app.comparison.sorting.AllowedSymbols
import app.user.account.Order

object SortByFeedPriorityStatusIdSelector : (Order) -> Int {
    override fun invoke(order: Order): Int {
        return AllowedSymbols.allowedSymbols.indexOf(order.statusId)
    }
}
