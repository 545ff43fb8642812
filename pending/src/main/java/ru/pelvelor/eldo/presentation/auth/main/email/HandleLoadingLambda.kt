package ru.pelvelor.eldo.presentation.auth.main.email

import v0.f.a.a.j

/**
 * Настройка параметров при обработке загрузки
 */
object HandleLoadingLambda : (j) -> Unit {
    override fun invoke(it: j) {
        // Sets field a of the given j to -1 on every call; the object holds no state.
        it.a = -1
    }

}
