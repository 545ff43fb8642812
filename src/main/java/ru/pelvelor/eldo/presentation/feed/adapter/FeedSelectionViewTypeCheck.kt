/*
 * Returns false for every item, so this delegate never claims a position.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

object FeedSelectionViewTypeCheck:Function3<Any?,List<Any>,Int,Boolean>{
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean = false
}
