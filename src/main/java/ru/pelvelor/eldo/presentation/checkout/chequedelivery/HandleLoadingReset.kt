package ru.pelvelor.eldo.presentation.checkout.chequedelivery

import com.github.razir.progressbutton.ProgressParams

/**
 * Holds no state, so one shared instance serves every caller.
 */
object HandleLoadingReset : (ProgressParams) -> Unit {
    override fun invoke(receiver: ProgressParams) {
        receiver.progressColor = -1
    }
}
