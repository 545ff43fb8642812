package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock

/**
 * Matches HelloClientBonus only; the list and index are ignored.
 */
object HelloClientBonusMatcher : (HomeBlock, List<HomeBlock>, Int) -> Boolean {
    override fun invoke(item: HomeBlock, items: List<HomeBlock>, index: Int): Boolean =
        item is HomeBlock.HelloBlock.HelloClientBonus
}
