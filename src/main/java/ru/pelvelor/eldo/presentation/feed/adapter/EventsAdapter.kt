/*
 * Makes the delegates of the feed's events block over a List<Any>: one order row, four bonus rows
 * and one row with no action. The four bonus delegates all inflate item_feed_bonus_event, so their
 * IsType matchers decide which holder draws a given bonus item, not the layout. Each delegate
 * registered in an adapter still gets its own view type, so the bonus rows never share holders.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/*
 * The delegates of the "my events" block: orders, bonus notices and the placeholder.
 */

fun orderEventDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<FeedItem.OrderItem, Any>(
        R.layout.item_feed_order_event, OrderEventIsType, OrderEventInflater, OrderEventInit(action)
    )

/**
 * Narrowed to FeedItem.BonusItem.BurningBonuses; a new BurningBonusesInit is built around action
 * on each call.
 */
fun burningBonusesDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<FeedItem.BonusItem.BurningBonuses, Any>(
        R.layout.item_feed_bonus_event, BurningBonusesIsType, BurningBonusesInflater, BurningBonusesInit(action)
    )

fun upgradeLoyaltyLevelDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<FeedItem.BonusItem.UpgradeLoyaltyLevel, Any>(
        R.layout.item_feed_bonus_event, UpgradeLoyaltyLevelIsType, UpgradeLoyaltyLevelInflater, UpgradeLoyaltyLevelInit(action)
    )

/**
 * Uses the same layout as the level upgrade row above; only its matcher separates the two.
 */
fun howUpgradeLoyaltyLevelDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<FeedItem.BonusItem.HowUpgradeLoyaltyLevel, Any>(
        R.layout.item_feed_bonus_event, HowUpgradeLoyaltyLevelIsType, HowUpgradeLoyaltyLevelInflater, HowUpgradeLoyaltyLevelInit(action)
    )

fun howSaveLoyaltyLevelDelegateAdapter(action: (Any?) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<FeedItem.BonusItem.HowSaveLoyaltyLevel, Any>(
        R.layout.item_feed_bonus_event, HowSaveLoyaltyLevelIsType, HowSaveLoyaltyLevelInflater, HowSaveLoyaltyLevelInit(action)
    )

/**
 * Takes no action, and ShoppingTimeInit is passed as a value rather than built here, so all
 * holders of this row share it and none of them is given a caller's callback.
 */
fun shoppingTimeDelegateAdapter(): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<FeedItem.Placeholder, Any>(
        R.layout.item_feed_shopping_time, ShoppingTimeIsType, ShoppingTimeInflater, ShoppingTimeInit
    )
