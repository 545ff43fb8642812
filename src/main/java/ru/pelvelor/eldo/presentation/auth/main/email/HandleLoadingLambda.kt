package ru.pelvelor.eldo.presentation.auth.main.email

import com.github.razir.progressbutton.ProgressParams

/**
 * Настройка параметров при обработке загрузки
 */
object HandleLoadingLambda : (ProgressParams) -> Unit {
    override fun invoke(it: ProgressParams) {
        // Sets progressColor of the given params to -1 on every call; the object holds no state.
        it.progressColor = -1
    }

}
