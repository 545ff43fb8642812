/*
 * Runs once for each new HowSaveLoyaltyLevel view holder. It attaches one click listener to the
 * whole row and registers the binder that refreshes the texts.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedItem
import app.feed.adapter.HowSaveLoyaltyLevelClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class HowSaveLoyaltyLevelInit(@JvmField val clickHandler: (Any?) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<FeedItem.BonusItem.HowSaveLoyaltyLevel>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<FeedItem.BonusItem.HowSaveLoyaltyLevel>) {
        // The listener gets this instance, through which clickHandler is reachable.
        holder.itemView.setOnClickListener(HowSaveLoyaltyLevelClickListener(this))
        holder.bind(HowSaveLoyaltyLevelBinder(holder))
    }
}
