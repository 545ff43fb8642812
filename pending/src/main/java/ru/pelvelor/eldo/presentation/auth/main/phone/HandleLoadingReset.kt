package ru.pelvelor.eldo.presentation.auth.main.phone

import v0.f.a.a.j

/**
 * A stateless singleton function; repeated calls just overwrite the same field.
 */
object HandleLoadingReset : (j) -> Unit {
    override operator fun invoke(receiver: j) {
        receiver.a = -1
    }
}
