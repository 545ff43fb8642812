/*
 * On invoke, reads the CartItem.PromoItem.Bonuses bound to the wrapper's holder and sends
 * PromoCancelClicked with its promotion through wrapper.outer.action.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import app.cart.flow.CartViewModel2

class PromoCancelClick(val wrapper: PromoBonusesBindAction) : () -> Unit {
    override fun invoke() {
        val item = wrapper.holder.item as CartItem.PromoItem.Bonuses
        wrapper.outer.action(
            CartViewModel2.Action.PromoCancelClicked(item.promotion)
        )
    }
}
