package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.feed.adapter.EldoContentItem
import app.feed.adapter.HomeBlock
import v0.i.a.e
import v0.i.a.f.a
import ru.pelvelor.eldo.R
import kotlin.Lazy

internal class EldoTubePayloadBinder(
    private val holder: a<*>,
    private val lazyAdapter: Lazy<e<List<Any>>>
) : (List<Any?>) -> Unit {

    /**
     * The title comes from the block's stringId, not from a fixed resource.
     */
    override fun invoke(payloads: List<Any?>) {
        val block = holder.A() as HomeBlock.EldoVideosBlock

        holder.itemView.apply {
            findViewById<TextView>(R.id.blockTitle).setText(block.stringId)
            // The lazy value is already built by the holder binder, so this reuses that adapter.
            lazyAdapter.value.e = block.videos.map { EldoContentItem.Video(it) }
            lazyAdapter.value.notifyDataSetChanged()
        }
    }
}
