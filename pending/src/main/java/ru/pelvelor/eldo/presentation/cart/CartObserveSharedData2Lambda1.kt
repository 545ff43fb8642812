/*
 * Throws NullPointerException whenever the given DataSink carries a non-null bundle; otherwise it
 * does nothing.
 */
package ru.pelvelor.eldo.presentation.cart

import app.mvi.input.DataSink

class CartObserveSharedData2Lambda1 protected constructor() : (DataSink) -> Unit {
    override fun invoke(p1: DataSink) {
        if (p1.bundle != null) {
            throw NullPointerException()
        }
    }
}
