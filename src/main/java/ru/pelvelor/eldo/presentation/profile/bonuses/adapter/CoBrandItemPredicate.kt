/*
 * Selects this row type for a bonuses item only when it is a LoyaltyLevel at the CBHK level; any
 * other item falls to false.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import ru.pelvelor.eldo.domain.model.user.UserBonuses

internal object CoBrandItemPredicate : (BonusesItem, List<BonusesItem>, Int) -> Boolean {
    /**
     * The list and position arguments are unused, so the same item always gives the same answer.
     */
    override fun invoke(it: BonusesItem, items: List<BonusesItem>, position: Int): Boolean =
        (it as? BonusesItem.Loyalty.LoyaltyLevel)?.let { item ->
            item.levelInfo.loyLevel == UserBonuses.LoyLevel.CBHK
        } ?: false
}
