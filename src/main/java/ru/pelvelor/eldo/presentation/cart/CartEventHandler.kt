/*
 * Passes each CartViewModel2 action to the fragment's handleEvent; CartContract here is only an
 * import alias of it.
 */
package ru.pelvelor.eldo.presentation.cart

import app.cart.flow.CartViewModel2
import app.cart.flow.CartViewModel2 as CartContract

class CartEventHandler(private val fragment: CartFragment) : (CartContract.Action) -> Boolean {
    override fun invoke(p1: CartViewModel2.Action): Boolean = fragment.handleEvent(p1)
}
