/*
 * Claims only LargeFeedBonus items; the list and position arguments are ignored.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.UserBonusItem

object LargeFeedBonusViewTypeCheck:Function3<Any?,List<Any>,Int,Boolean>{
    override fun invoke(item: Any?, items: List<Any>, position: Int) = item is UserBonusItem.LargeFeedBonus
}
