package app.main.core.ext

import app.presentation.livedata.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * Sets each value in turn on the main thread, so an observer receives every one of them (posting
 * them would keep only the last).
 */
suspend fun <T> SingleLiveEvent<T>.setValues(vararg values: T) = withContext(Dispatchers.Main) {
    values.forEach { setValue(it) }
}

/** The date as the checkout shows it, e.g. "5 марта". */
fun LocalDate.toDisplayDate(): String = format(DateTimeFormatter.ofPattern("d MMMM", Locale("ru")))
