/*
 * Runs once for each new burning-bonuses view holder, setting the row's click listener and
 * registering the binder that runs on each bind.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.BurningBonusesClickListener
import app.feed.adapter.FeedItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class BurningBonusesInit(@JvmField val clickHandler: (Any?) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<FeedItem.BonusItem.BurningBonuses>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<FeedItem.BonusItem.BurningBonuses>) {
        // The listener receives this instance, which exposes clickHandler as a public field.
        holder.itemView.setOnClickListener(BurningBonusesClickListener(this))
        holder.bind(BurningBonusesBinder(holder))
    }
}
