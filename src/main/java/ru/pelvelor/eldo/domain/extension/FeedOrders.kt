package ru.pelvelor.eldo.domain.extension

import app.comparison.sorting.AllowedSymbols
import app.user.account.Order

/**
 * The orders the feed shows as events: those whose status is one of the listed ones.
 */
fun List<Order>.filterEvents(): List<Order> = filter { it.statusId in AllowedSymbols.allowedSymbols }

/**
 * Orders by the status's place in the list, then by creation date.
 */
fun List<Order>.sortByFeedPriority(): List<Order> =
    sortedWith(compareBy(SortByFeedPriorityStatusIdSelector, SortByFeedPriorityDateCreateSelector))
