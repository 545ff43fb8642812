/*
 * Never returns a value; every call throws NullPointerException instead.
 */
package ru.pelvelor.eldo.presentation.cart

class CartObserveSharedData3Lambda2 protected constructor() : () -> Any? {
    override fun invoke(): Any? = throw NullPointerException()
}
