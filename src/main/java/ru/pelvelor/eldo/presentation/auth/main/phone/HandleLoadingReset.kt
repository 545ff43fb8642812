/*
 * A function object for progress-button settings that sets their progressColor to -1 when invoked.
 */
package ru.pelvelor.eldo.presentation.auth.main.phone

import com.github.razir.progressbutton.ProgressParams
import com.github.razir.progressbutton.ProgressParams as j

object HandleLoadingReset : (j) -> Unit {
    override operator fun invoke(receiver: j) {
        receiver.progressColor = -1
    }
}
