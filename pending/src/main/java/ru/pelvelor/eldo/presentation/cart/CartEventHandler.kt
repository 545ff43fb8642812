package ru.pelvelor.eldo.presentation.cart

import app.shared.core.presentation.cart.contract.CartContract

/**
 * Forwards each cart action to the fragment and returns its result unchanged.
 */
class CartEventHandler(private val fragment: CartFragment) : (CartContract.Action) -> Boolean {
    override fun invoke(p1: CartContract.Action): Boolean = fragment.sendEvent(p1)
}
