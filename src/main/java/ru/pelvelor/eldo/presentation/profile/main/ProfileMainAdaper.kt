/*
 * Builds six adapter delegates for the profile home list, each typed over ProfileMainItem for both
 * item and list, so the predicate rather than the generic type decides which rows a delegate
 * takes. The header and logout rows have layouts of their own, while the element, bonuses, orders
 * and compare rows share one cell layout and differ only in predicate, inflater and binder. Each
 * factory call makes a new binder around the callback it is given.
 */
package ru.pelvelor.eldo.presentation.profile.main

import app.profile.main.adapter.ProfileMainItem
import app.profile.main.state.ProfileMainState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

/*
 * The rows of the profile home list. Each delegate pairs a row layout with the predicate that
 * claims its item type, the inflater and the binder; row actions go to [callback].
 */

fun profileMainHeaderItemDelegateAdapter(callback: (ProfileMainState.Action) -> Unit): AdapterDelegate<List<ProfileMainItem>> =
    adapterDelegateLayoutContainer<ProfileMainItem, ProfileMainItem>(
        R.layout.item_profile_main_header, HeaderItemPredicate, HeaderItemInflater, HeaderItemBinder(callback)
    )

/**
 * The view type follows from which predicate matches, not from the layout, so these four cell
 * delegates can all inflate item_profile_main_cell.
 */
fun profileMainElementItemDelegateAdapter(callback: (ProfileMainState.Action) -> Unit): AdapterDelegate<List<ProfileMainItem>> =
    adapterDelegateLayoutContainer<ProfileMainItem, ProfileMainItem>(
        R.layout.item_profile_main_cell, ElementItemPredicate, ElementItemInflater, ElementItemBinder(callback)
    )

/**
 * Same cell layout as the element row; BonusesItemPredicate alone separates the bonuses row from
 * it.
 */
fun profileMainBonusesItemDelegateAdapter(callback: (ProfileMainState.Action) -> Unit): AdapterDelegate<List<ProfileMainItem>> =
    adapterDelegateLayoutContainer<ProfileMainItem, ProfileMainItem>(
        R.layout.item_profile_main_cell, BonusesItemPredicate, BonusesItemInflater, BonusesItemBinder(callback)
    )

/**
 * Orders row on the shared cell, picked by OrdersItemPredicate.
 */
fun profileMainOrdersItemDelegateAdapter(callback: (ProfileMainState.Action) -> Unit): AdapterDelegate<List<ProfileMainItem>> =
    adapterDelegateLayoutContainer<ProfileMainItem, ProfileMainItem>(
        R.layout.item_profile_main_cell, OrdersItemPredicate, OrdersItemInflater, OrdersItemBinder(callback)
    )

/**
 * Compare row on the shared cell, picked by ComparePredicate.
 */
fun profileMainCompareItemDelegateAdapter(callback: (ProfileMainState.Action) -> Unit): AdapterDelegate<List<ProfileMainItem>> =
    adapterDelegateLayoutContainer<ProfileMainItem, ProfileMainItem>(
        R.layout.item_profile_main_cell, ComparePredicate, CompareItemInflater, CompareItemBinder(callback)
    )

/**
 * The logout row has its own layout and its own binder around the same callback.
 */
fun profileMainLogoutItemDelegateAdapter(callback: (ProfileMainState.Action) -> Unit): AdapterDelegate<List<ProfileMainItem>> =
    adapterDelegateLayoutContainer<ProfileMainItem, ProfileMainItem>(
        R.layout.item_profile_main_logout, LogoutItemPredicate, LogoutItemInflater, LogoutItemBinder(callback)
    )
