/*
 * Accepts only LoyaltyLevel items at level LVL1 or LVL2; other items, including CBHK levels
 * matched by the co-brand predicate, give false.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import ru.pelvelor.eldo.domain.model.user.UserBonuses

internal object LoyaltyLevelItemPredicate : (BonusesItem, List<BonusesItem>, Int) -> Boolean {
  override fun invoke(it: BonusesItem, items: List<BonusesItem>, position: Int): Boolean =
    (it as? BonusesItem.Loyalty.LoyaltyLevel)?.let { item ->
      item.levelInfo.loyLevel == UserBonuses.LoyLevel.LVL2 || item.levelInfo.loyLevel == UserBonuses.LoyLevel.LVL1
    } ?: false
}
