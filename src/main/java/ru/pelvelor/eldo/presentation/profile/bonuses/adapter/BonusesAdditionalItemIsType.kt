/*
 * Matches only BonusesItem.AdditionalItem items; the list and position arguments are ignored.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

internal val BonusesAdditionalItemIsType = { item: Any, _: List<Any>, _: Int -> item is BonusesItem.AdditionalItem }
