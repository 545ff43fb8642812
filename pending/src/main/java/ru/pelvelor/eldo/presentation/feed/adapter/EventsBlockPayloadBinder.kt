package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.feed.adapter.HomeBlock
import ru.pelvelor.eldo.R
import v0.i.a.e
import v0.i.a.f.a

class EventsBlockPayloadBinder(
    private val holder: a<*>,
    private val adapter: e<List<Any>>
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {
        holder.itemView.findViewById<TextView>(R.id.blockTitle).text = holder.B(R.string.feed_my_events_title)

        val itemsCreator = holder.A() as HomeBlock.EventsBlock
        // Events are passed as they are, without wrapping each one in an item class as the other
        // blocks do.
        adapter.e = itemsCreator.events
        adapter.notifyDataSetChanged()
    }

}
