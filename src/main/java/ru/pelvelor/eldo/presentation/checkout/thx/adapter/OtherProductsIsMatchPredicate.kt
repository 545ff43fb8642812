/*
 * Returns true only for a PaymentItem.OtherItem, ignoring the list and position arguments
 * entirely.
 */
package ru.pelvelor.eldo.presentation.checkout.thx.adapter

import app.payment.items.PaymentItem

object OtherProductsIsMatchPredicate : (Any, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any?>, position: Int): Boolean {
        return item is PaymentItem.OtherItem
    }
}
