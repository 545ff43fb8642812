/*
 * Makes the delegates for the feed's slider items, each over a List<Any> so they fit one adapter
 * of mixed items. Each call pairs a layout with its matcher, view creator and a binder built
 * around the caller's action. The first type argument narrows the holder's item, while the matcher
 * decides which items the row takes.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.BannerDelegateBinder
import app.feed.adapter.BannerItemMatcher
import app.feed.adapter.BannerListItem
import app.feed.adapter.BannerViewCreator
import app.feed.adapter.BlogItem
import app.feed.adapter.EldoTubeDelegateBinder
import app.feed.adapter.EldoTubeItemMatcher
import app.feed.adapter.EldoTubeViewCreator
import app.feed.adapter.EvleLioDelegateBinder
import app.feed.adapter.EvleLioItemMatcher
import app.feed.adapter.EvleLioViewCreator
import app.feed.adapter.TubeContentItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/*
 * The delegates of the banner, blog and video sliders.
 */

fun bannerDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<BannerListItem, Any>(
        R.layout.item_feed_banner, BannerItemMatcher, BannerViewCreator, BannerDelegateBinder(action)
    )

/**
 * Draws BlogItem rows; a new EvleLioDelegateBinder is built around action on each call.
 */
fun evleLioDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<BlogItem, Any>(
        R.layout.item_feed_evlelio, EvleLioItemMatcher, EvleLioViewCreator, EvleLioDelegateBinder(action)
    )

/**
 * Holders see their item as TubeContentItem.VideoItem, so any other TubeContentItem in the list
 * needs a different delegate whose matcher takes it.
 */
fun eldoTubeAdapterDelegate(action: (Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<TubeContentItem.VideoItem, Any>(
        R.layout.item_feed_eldo_tube, EldoTubeItemMatcher, EldoTubeViewCreator, EldoTubeDelegateBinder(action)
    )
