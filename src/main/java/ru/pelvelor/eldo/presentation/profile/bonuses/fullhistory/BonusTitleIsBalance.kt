/*
 * Row-type check that matches only BonusesBalanceItem.Balance items and ignores the list and the
 * position.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory

import app.profile.bonuses.item.BonusesBalanceItem

object BonusTitleIsBalance : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(
        item: Any?,
        items: List<Any?>,
        position: Int
    ): Boolean = item is BonusesBalanceItem.Balance
}
