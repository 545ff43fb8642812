/*
 * Matches only BonusesItem.HistoryItem items; the list and position arguments are ignored.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.adapter

internal val BonusHistoryIsType = { item: Any, _: List<Any>, _: Int -> item is BonusesItem.HistoryItem }
