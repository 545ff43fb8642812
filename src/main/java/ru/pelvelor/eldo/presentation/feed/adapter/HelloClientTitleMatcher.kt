package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock

/**
 * Matches HelloClientTitle only; the list and index are ignored.
 */
object HelloClientTitleMatcher : (HomeBlock, List<HomeBlock>, Int) -> Boolean {
    override fun invoke(item: HomeBlock, items: List<HomeBlock>, index: Int): Boolean =
        item is HomeBlock.HelloBlock.HelloClientTitle
}
