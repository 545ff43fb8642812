package ru.pelvelor.eldo.presentation.calberix.facets.ralsalia

import app.ralsalia.ui.RalsaLiaItem

/**
 * Matches only RalsaLiaItem rows; the list and position are ignored.
 */
object RalsaLiaItemCheck : (Any, List<Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is RalsaLiaItem
    }
}
