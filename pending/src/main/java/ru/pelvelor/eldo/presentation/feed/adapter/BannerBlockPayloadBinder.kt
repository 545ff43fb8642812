package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.feed.adapter.BannerListItem
import app.feed.adapter.HomeBlock
import ru.pelvelor.eldo.R
import v0.i.a.e
import v0.i.a.f.a

/**
 * Runs on every bind and ignores payloads, so each bind rebuilds the whole banner list.
 */
internal class BannerBlockPayloadBinder(
    private val holder: a<*>,
    private val adapter: e<List<Any>>
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {

        holder.itemView.findViewById<TextView>(R.id.blockTitle).text = holder.B(R.string.feed_banner_title)

        // A() is the block bound to this holder
        val itemsCreator = holder.A() as HomeBlock.BannerBlock
        adapter.e = itemsCreator.banners
            .map { banner ->
                BannerListItem(banner)
            }
        // A full refresh, because the list is replaced without any diffing.
        adapter.notifyDataSetChanged()
    }
}
