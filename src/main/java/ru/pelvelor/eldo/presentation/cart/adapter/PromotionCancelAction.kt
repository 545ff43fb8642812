package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.flow.CartViewModel2
import ru.pelvelor.eldo.domain.model.cart.Cart

class PromotionCancelAction(
    private val action: (CartViewModel2.Action) -> Unit,
    private val promotion: Cart.Promotion
) : () -> Unit {
    /**
     * Sends PromoCancelClicked carrying the promotion captured at construction.
     */
    override fun invoke() {
        action(CartViewModel2.Action.PromoCancelClicked(promotion))
    }
}
