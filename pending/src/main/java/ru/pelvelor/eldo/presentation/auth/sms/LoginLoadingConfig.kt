package ru.pelvelor.eldo.presentation.auth.sms

import v0.f.a.a.j

/**
 * The shared INSTANCE holds no state and only overwrites params.a.
 */
class LoginLoadingConfig : (j) -> Unit {
    override fun invoke(params: j) {
        // -1 is opaque white
        params.a = -1
    }

    companion object {
        @JvmField
        val INSTANCE = LoginLoadingConfig()
    }
}
