/*
 * Claims only HomeBlock.PlaceholderBlock items; the list and position arguments are ignored.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock

object UtilizationViewTypeCheck:Function3<Any?,List<Any>,Int,Boolean>{
    override fun invoke(item: Any?, items: List<Any>, position: Int) = item is HomeBlock.PlaceholderBlock
}
