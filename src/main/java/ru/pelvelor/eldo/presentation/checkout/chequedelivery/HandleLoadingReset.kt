/*
 * Receiver lambda for progress button settings that sets progressColor to -1 on the given
 * ProgressParams.
 */
package ru.pelvelor.eldo.presentation.checkout.chequedelivery

import com.github.razir.progressbutton.ProgressParams
import com.github.razir.progressbutton.ProgressParams as j

object HandleLoadingReset : (j) -> Unit {
    override fun invoke(receiver: j) {
        receiver.progressColor = -1
    }
}
