/*
 * Makes the delegates of the greeting block's bonus cards, each over a List<Any> and built around
 * the caller's action. Large and regular bonus cards each have their own layout and matcher.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import app.feed.adapter.UserBonusItem
import ru.pelvelor.eldo.R

/*
 * The delegates of the greeting block's bonus cards.
 */

fun largeFeedBonusAdapterDelegate(action: (Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<UserBonusItem.LargeFeedBonus, Any>(
        R.layout.item_feed_large_bonus, LargeFeedBonusViewTypeCheck, LargeFeedBonusInflater, LargeFeedBonusDelegate(action)
    )

fun feedBonusAdapterDelegate(action: (Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<UserBonusItem.FeedBonus, Any>(
        R.layout.item_feed_bonus, FeedBonusViewTypeCheck, FeedBonusInflater, FeedBonusDelegate(action)
    )

/**
 * Both the item and the list are typed Any, so the holder's item is not narrowed and
 * FeedSelectionViewTypeCheck alone picks which items become selection rows.
 */
fun feedSelectionAdapterDelegate(action: (Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<Any, Any>(
        R.layout.item_feed_selection, FeedSelectionViewTypeCheck, FeedSelectionInflater, FeedSelectionDelegate(action)
    )
