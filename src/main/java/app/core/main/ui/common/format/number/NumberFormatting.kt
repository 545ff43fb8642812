package app.core.main.ui.common.format.number

import app.compare.format.MoneyFormatter

/**
 * The number with its thousands grouped by spaces and no fraction ("1 500").
 */
fun Number.formatNumber(): String = MoneyFormatter.INSTANCE.formatNumber(this)
