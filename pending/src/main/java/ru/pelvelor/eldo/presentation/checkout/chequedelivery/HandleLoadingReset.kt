package ru.pelvelor.eldo.presentation.checkout.chequedelivery

import v0.f.a.a.j

/**
 * Holds no state, so one shared instance serves every caller.
 */
object HandleLoadingReset : (j) -> Unit {
    override fun invoke(receiver: j) {
        receiver.a = -1
    }
}
