/*
 * Claims every CartItem.PromoBonusesUnauthorizedItem for the divider delegate, whatever the list
 * contents or position.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem

object CheckoutLightningDividerViewTypeCheck : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<Any>,
        position: Int
    ) = item is CartItem.PromoBonusesUnauthorizedItem
}
