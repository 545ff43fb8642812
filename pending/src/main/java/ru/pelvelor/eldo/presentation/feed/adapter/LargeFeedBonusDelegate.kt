package ru.pelvelor.eldo.presentation.feed.adapter

import app.feed.adapter.LargeFeedBonusClickListener
import v0.i.a.f.a

internal class LargeFeedBonusDelegate(internal val callback:(Any)->Unit):Function1<Any,Unit>{
    override fun invoke(it: Any) {
        // The argument must be an `a`, or the cast throws.
        val holder = it as a
        // The whole item view takes clicks.
        holder.itemView.setOnClickListener(LargeFeedBonusClickListener(this))
        holder.x(LargeFeedBonusBindAction(holder))
    }
}
