/*
 * Delegate type check that accepts only LoyaltyItem.OptionItem. The list and position are ignored.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

import app.profile.bonuses.adapter.click.LoyaltyItem

object LoyaltyOptionIsType : ((Any, List<Any>, Int) -> Boolean) {

    override fun invoke(item: Any, items: List<Any>, position: Int) =
        item is LoyaltyItem.OptionItem
}
