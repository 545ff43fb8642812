package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.feed.adapter.EvleLioItem
import app.feed.adapter.HomeBlock
import ru.pelvelor.eldo.R
import v0.i.a.e
import v0.i.a.f.a

/**
 * Runs on every bind and ignores payloads, so each bind rebuilds the blog list.
 */
internal class BlogBlockPayloadBinder(
    private val holder: a<*>,
    private val adapter: e<List<Any>>
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {

        holder.itemView.findViewById<TextView>(R.id.blockTitle).text =
            holder.B(R.string.feed_evlelio_title)

        val itemsCreator = holder.A() as HomeBlock.EvleLioBlock
        adapter.e = itemsCreator.blogs
            .map { evleLio ->
                EvleLioItem(evleLio)
            }
        // A full refresh, because the list is replaced without diffing.
        adapter.notifyDataSetChanged()
    }

}
