/*
 * Matches only LoyaltyProgress items; the surrounding list and the position are not consulted.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

internal object LoyaltyProgressItemPredicate : (BonusesItem, List<BonusesItem>, Int) -> Boolean {
  override fun invoke(it: BonusesItem, items: List<BonusesItem>, position: Int): Boolean =
    it is BonusesItem.Loyalty.LoyaltyProgress
}
