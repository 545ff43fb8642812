package app.mapping

import org.threeten.bp.LocalDate

/**
 * True for a date from [days] days ago up to today, both ends included.
 */
fun LocalDate.isInPastDays(days: Long): Boolean {
    val today = LocalDate.now()
    return !isAfter(today) && !isBefore(today.minusDays(days))
}

/**
 * True for a date from today up to [days] days ahead, both ends included.
 */
fun LocalDate.isInComingDays(days: Long): Boolean {
    val today = LocalDate.now()
    return !isBefore(today) && !isAfter(today.plusDays(days))
}
