/*
 * Ties one promotion to an action handler, so calling this with no arguments sends
 * PromoCancelClicked carrying that promotion. The promotion is fixed when the object is built, not
 * when it is invoked.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.flow.CartViewModel2
import app.cart.flow.CartViewModel2 as CartViewModel
import ru.pelvelor.eldo.domain.model.cart.Cart

class PromotionCancelAction(
    private val action: (CartViewModel.Action) -> Unit,
    private val promotion: Cart.Promotion
) : () -> Unit {
    override fun invoke() {
        action(CartViewModel.Action.PromoCancelClicked(promotion))
    }
}
