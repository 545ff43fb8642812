package ru.pelvelor.eldo.presentation.auth.main.phone

import com.github.razir.progressbutton.ProgressParams

/**
 * A stateless singleton function; repeated calls just overwrite the same field.
 */
object HandleLoadingReset : (ProgressParams) -> Unit {
    override operator fun invoke(receiver: ProgressParams) {
        receiver.progressColor = -1
    }
}
