package ru.pelvelor.eldo.presentation.auth.sms

import com.github.razir.progressbutton.ProgressParams

/**
 * The shared INSTANCE holds no state and only overwrites params.progressColor.
 */
class LoginLoadingConfig : (ProgressParams) -> Unit {
    override fun invoke(params: ProgressParams) {
        // -1 is opaque white
        params.progressColor = -1
    }

    companion object {
        @JvmField
        val INSTANCE = LoginLoadingConfig()
    }
}
