package ru.pelvelor.eldo.presentation.auth.registration

import v0.f.a.a.j

object LoadingStateReset : (j) -> Unit {
    /**
     * Sets only a to -1 and leaves every other field of the object as it was.
     */
    override fun invoke(params: j) {
        params.a = -1
    }
}
