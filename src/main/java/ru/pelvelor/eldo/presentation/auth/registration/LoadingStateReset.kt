package ru.pelvelor.eldo.presentation.auth.registration

import com.github.razir.progressbutton.ProgressParams

object LoadingStateReset : (ProgressParams) -> Unit {
    /**
     * Sets only a to -1 and leaves every other field of the object as it was.
     */
    override fun invoke(params: ProgressParams) {
        params.progressColor = -1
    }
}
