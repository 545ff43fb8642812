/*
 * Matches only BonusesItem.Balance items; the list and position arguments are ignored.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

internal val BalanceBonusesIsType = { item: Any, _: List<Any>, _: Int -> item is BonusesItem.Balance }
