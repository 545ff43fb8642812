/*
 * Configures a progress button by setting the progress color of the given params to the fixed
 * value -1.
 */
package ru.pelvelor.eldo.presentation.auth.registration

import com.github.razir.progressbutton.ProgressParams
import com.github.razir.progressbutton.ProgressParams as j

object LoadingStateReset : (j) -> Unit {
    override fun invoke(params: j) {
        params.progressColor = -1
    }
}
