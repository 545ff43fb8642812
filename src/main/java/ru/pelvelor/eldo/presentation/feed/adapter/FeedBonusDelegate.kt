/*
 * Sets up a bonus card's view holder, which must be a layout-container holder or the cast throws;
 * item clicks go to FeedBonusClickListener with this delegate, and binding runs
 * FeedBonusBindAction.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedBonusClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class FeedBonusDelegate(@JvmField internal val callback:(Any)->Unit):Function1<Any,Unit>{
    override fun invoke(it: Any){
        val holder = it as AdapterDelegateLayoutContainerViewHolder<*>
        holder.itemView.setOnClickListener(FeedBonusClickListener(this))
        holder.bind(FeedBonusBindAction(holder))
    }
}
