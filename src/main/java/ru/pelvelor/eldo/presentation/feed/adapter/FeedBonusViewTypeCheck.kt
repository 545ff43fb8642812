/*
 * Claims an item only when it is a FeedBonus; list and position are ignored.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.UserBonusItem

object FeedBonusViewTypeCheck:Function3<Any?,List<Any>,Int,Boolean>{
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean = item is UserBonusItem.FeedBonus
}
