/*
 * Matches only HomeBlock.EldoVideosBlock items; null never matches, and the list and position are
 * ignored.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock

internal val eldoTubeItemMatcher: (item: Any?, items: List<Any?>, position: Int) -> Boolean =
    { item, _, _ ->
        item is HomeBlock.EldoVideosBlock
    }
