package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.FeedBonusClickListener
import v0.i.a.f.a

internal class FeedBonusDelegate(internal val callback:(Any)->Unit):Function1<Any,Unit>{
    override fun invoke(it: Any){
        // The argument must be an `a`, or the cast throws.
        val holder = it as a
        // The whole item view is clickable here, not a single child.
        holder.itemView.setOnClickListener(FeedBonusClickListener(this))
        holder.x(FeedBonusBindAction(holder))
    }
}
