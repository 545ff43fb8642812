/*
 * Delegate type check that matches only the BonusesItem.ShowAll object. The list and position are
 * ignored.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

object ShowAllBonusesIsType : ((Any, List<Any>, Int) -> Boolean) {

    override fun invoke(item: Any, items: List<Any>, position: Int) =
        item is BonusesItem.ShowAll
}
