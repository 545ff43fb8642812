/*
 * Chooses the available-bonus row by type alone: it returns true exactly when the item is
 * BonusAmount.Available.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.balance

import app.profile.bonuses.expiry.BonusAmount

/** @see AvailableBonusesBinder */
object AvailableBonusesMatcher : (Any, List<BonusAmount>, Int) -> Boolean {
    override fun invoke(item: Any, payloads: List<BonusAmount>, index: Int): Boolean =
        item is BonusAmount.Available
}
