/*
 * Matches only HistoryTitle items; the list and position arguments play no part in the decision.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

internal object HistoryTitleItemPredicate : (BonusesItem, List<BonusesItem>, Int) -> Boolean {
  override fun invoke(it: BonusesItem, items: List<BonusesItem>, position: Int): Boolean = it is BonusesItem.HistoryTitle
}
