package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartItem
import app.cart.flow.CartViewModel2

class PromoCancelClick(val wrapper: PromoBonusesBinder) : () -> Unit {
    override fun invoke() {
        // The item is read at click time, not when the listener is created.
        val item = wrapper.holder.A() as CartItem.PromoItem.Bonuses
        wrapper.wrapper.block(
            CartViewModel2.Action.PromoCancelClicked(item.promotion)
        )
    }
}
