/*
 * Makes the delegates for the home feed's list of HomeBlock, each pairing a layout with a matcher,
 * an inflater and a holder setup that is built around the action. Six of the ten inflate the
 * shared item_feed_block container, so which block a holder shows depends on the matchers and
 * setups, not on the layout. Each delegate still has its own view type, so a holder made for one
 * delegate never binds another's block.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.HomeBlock
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/*
 * The delegates of the home feed's blocks; FeedBlockDelegate takes them in FeedFragment.
 * Every action receives the screen's intents.
 */

fun helloClientTitleDelegateAdapter(): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock.HelloBlock.HelloClientTitle, HomeBlock>(
        R.layout.item_feed_hello_client_title, HelloClientTitleMatcher, HelloClientTitleInflater, HelloClientTitleDelegate
    )

/**
 * Unlike the title row above, this one gets the action and uses the shared block container.
 */
fun helloClientBonusDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock.HelloBlock.HelloClientBonus, HomeBlock>(
        R.layout.item_feed_block, HelloClientBonusMatcher, HelloClientBonusInflater, HelloClientBonusDelegate(action)
    )

/**
 * Both type arguments are HomeBlock, so the holder's item is not narrowed. eventsBlockItemMatcher
 * alone decides which blocks land here, and EventsBlockDelegate has to narrow the item itself.
 */
fun eventsBlockDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock, HomeBlock>(
        R.layout.item_feed_block, eventsBlockItemMatcher, eventsInflater, EventsBlockDelegate(action)
    )

fun productOfTheDayBlockDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock.ProductOfTheDayBlock, HomeBlock>(
        R.layout.item_feed_block, ProductOfTheDayBlockMatcher, ProductOfTheDayBlockFactory, ProductOfTheDayBlockInit(action)
    )

/**
 * This is distinct from eldoTubeAdapterDelegate, which draws single videos over a List<Any>; this
 * delegate takes a whole HomeBlock.EldoVideosBlock.
 */
fun eldoTubeDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock.EldoVideosBlock, HomeBlock>(
        R.layout.item_feed_block, eldoTubeItemMatcher, eldoTubeInflater, EldoTubeHolderBinder(action)
    )

fun blogBlockDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock.EvleLioBlock, HomeBlock>(
        R.layout.item_feed_block, blogBlockItemMatcher, evleLioInflater, BlogBlockHolderBinder(action)
    )

fun bannerBlockDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock.BannerBlock, HomeBlock>(
        R.layout.item_feed_block, bannerItemMatcher, bannerInflater, BannerBlockHolderBinder(action)
    )

/**
 * Draws HomeBlock.ShowcaseBlock items with its own layout instead of the shared block container.
 */
fun purchaseReturnsDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock.ShowcaseBlock, HomeBlock>(
        R.layout.item_feed_purchase_returns, PurchaseReturnsMatcher, PurchaseReturnsFactory, PurchaseReturnsInit(action)
    )

fun utilizationDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock.PlaceholderBlock, HomeBlock>(
        R.layout.item_feed_utilization, UtilizationViewTypeCheck, UtilizationInflater, UtilizationDelegate(action)
    )

fun feedOverBlockDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<HomeBlock>> =
    adapterDelegateLayoutContainer<HomeBlock.SpacerBlock, HomeBlock>(
        R.layout.item_feed_over_block, FeedOverBlockMatcher, FeedOverBlockInflater, FeedOverBlockDelegate(action)
    )
