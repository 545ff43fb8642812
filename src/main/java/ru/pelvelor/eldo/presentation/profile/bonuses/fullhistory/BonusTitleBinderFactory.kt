/*
 * Per-holder setup for Balance rows. It registers a new BonusTitleBinder as the holder's bind
 * callback, so each holder gets its own binder.
 */
package ru.pelvelor.eldo.presentation.profile.bonuses.fullhistory

import app.profile.bonuses.item.BonusesBalanceItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

object BonusTitleBinderFactory : (AdapterDelegateLayoutContainerViewHolder<BonusesBalanceItem.Balance>) -> Unit {
    override fun invoke(itemHolder: AdapterDelegateLayoutContainerViewHolder<BonusesBalanceItem.Balance>) =
        itemHolder.bind(BonusTitleBinder(itemHolder))
}
