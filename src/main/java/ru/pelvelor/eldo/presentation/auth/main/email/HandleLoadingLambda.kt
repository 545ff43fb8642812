package ru.pelvelor.eldo.presentation.auth.main.email

import com.github.razir.progressbutton.ProgressParams
import com.github.razir.progressbutton.ProgressParams as j

/**
 * Настройка параметров при обработке загрузки
 */
object HandleLoadingLambda : (j) -> Unit {
    override fun invoke(it: j) {
        // Sets progressColor of the given params to -1 on every call; the object holds no state.
        it.progressColor = -1
    }

}
