package app.main.core.ext

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/** The date as the delivery date picker lists it, e.g. "5 марта, четверг". */
fun LocalDate.toDayMonthDayOfWeek(): String = format(DateTimeFormatter.ofPattern("d MMMM, EEEE", Locale("ru")))
