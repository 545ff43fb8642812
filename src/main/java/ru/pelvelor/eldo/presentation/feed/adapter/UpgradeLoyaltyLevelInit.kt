/*
 * Runs once for each new UpgradeLoyaltyLevel view holder, attaching one click listener to the row
 * and registering the binder that runs on each bind.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedItem
import app.feed.adapter.UpgradeLoyaltyLevelClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class UpgradeLoyaltyLevelInit(@JvmField val clickHandler: (Any?) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<FeedItem.BonusItem.UpgradeLoyaltyLevel>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<FeedItem.BonusItem.UpgradeLoyaltyLevel>) {
        // The listener gets this instance, which carries clickHandler as a public field.
        holder.itemView.setOnClickListener(
            UpgradeLoyaltyLevelClickListener(this)
        )
        holder.bind(UpgradeLoyaltyLevelBinder(holder))
    }
}
