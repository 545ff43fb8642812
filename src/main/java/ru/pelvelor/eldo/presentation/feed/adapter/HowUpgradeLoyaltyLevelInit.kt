/*
 * Runs once for each new HowUpgradeLoyaltyLevel view holder, attaching a click listener to the row
 * view and registering the binder called on every bind.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedItem
import app.feed.adapter.HowUpgradeLoyaltyLevelClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class HowUpgradeLoyaltyLevelInit(@JvmField val clickHandler: (Any?) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<FeedItem.BonusItem.HowUpgradeLoyaltyLevel>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<FeedItem.BonusItem.HowUpgradeLoyaltyLevel>) {
        // The listener is handed this instance, whose public clickHandler field it can reach.
        holder.itemView.setOnClickListener(HowUpgradeLoyaltyLevelClickListener(this))
        holder.bind(HowUpgradeLoyaltyLevelBinder(holder))
    }
}
