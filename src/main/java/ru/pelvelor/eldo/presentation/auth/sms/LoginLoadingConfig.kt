package ru.pelvelor.eldo.presentation.auth.sms

import com.github.razir.progressbutton.ProgressParams
import com.github.razir.progressbutton.ProgressParams as j

/**
 * The shared INSTANCE holds no state and only overwrites params.progressColor.
 */
class LoginLoadingConfig : (j) -> Unit {
    override fun invoke(params: j) {
        // -1 is opaque white
        params.progressColor = -1
    }

    companion object {
        @JvmField
        val INSTANCE = LoginLoadingConfig()
    }
}
