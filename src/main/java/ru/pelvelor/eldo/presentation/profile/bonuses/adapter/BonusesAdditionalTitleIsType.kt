/*
 * Matches only BonusesItem.Loading items; the list and position arguments are ignored.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

internal val BonusesAdditionalTitleIsType = { item: Any, _: List<Any>, _: Int -> item is BonusesItem.Loading }
