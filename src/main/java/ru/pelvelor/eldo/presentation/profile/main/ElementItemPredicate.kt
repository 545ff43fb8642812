/*
 * Matches SimpleElement items by type alone; the item list and position are ignored.
 */
package ru.pelvelor.eldo.presentation.profile.main

import app.profile.main.adapter.ProfileMainItem

object ElementItemPredicate : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean = item is ProfileMainItem.SimpleElement
}
