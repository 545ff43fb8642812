/*
 * Predicate that excludes no divider item; it returns false for any count.
 */
package ru.pelvelor.eldo.presentation.common.recycler

object DividerItemDecorationIsExcludedItem : (Int) -> Boolean {
    override fun invoke(countWithoutLast: Int): Boolean = false
}
