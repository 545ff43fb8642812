/*
 * Casts the received object to the layout-container holder and sends clicks on its whole item view
 * to LargeFeedBonusClickListener with this delegate. It then registers LargeFeedBonusBindAction so
 * the card refills on each bind.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.LargeFeedBonusClickListener
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class LargeFeedBonusDelegate(@JvmField internal val callback:(Any)->Unit):Function1<Any,Unit>{
    override fun invoke(it: Any) {
        val holder = it as AdapterDelegateLayoutContainerViewHolder<*>
        holder.itemView.setOnClickListener(LargeFeedBonusClickListener(this))
        holder.bind(LargeFeedBonusBindAction(holder))
    }
}
