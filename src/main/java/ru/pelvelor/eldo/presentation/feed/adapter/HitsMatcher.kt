/*
 * This delegate predicate accepts every HomeBlock.HitsBase item, whatever the list or position.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock

object HitsMatcher: (Any, List<Any>, Int) -> Boolean
{
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean
    {
        return item is HomeBlock.HitsBase
    }
}
