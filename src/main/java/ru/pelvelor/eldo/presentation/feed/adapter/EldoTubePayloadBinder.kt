/*
 * Refills a video block on each bind. It reads the holder's HomeBlock.EldoVideosBlock, takes the
 * title from its stringId rather than a fixed resource, and wraps each video as
 * TubeContentItem.VideoItem. The new list goes into the Lazy adapter shared with
 * EldoTubeHolderBinder.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.feed.adapter.TubeContentItem
import app.feed.adapter.HomeBlock
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as e
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a
import ru.pelvelor.eldo.R
import kotlin.Lazy

internal class EldoTubePayloadBinder(
    private val holder: a<*>,
    private val lazyAdapter: Lazy<e<List<Any>>>
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {
        // This cast throws ClassCastException for any other item type.
        val block = holder.item as HomeBlock.EldoVideosBlock

        holder.apply {
            findViewById<TextView>(R.id.blockTitle).setText(block.stringId)
            lazyAdapter.value.items = block.videos.map { TubeContentItem.VideoItem(it) }
            // There is no diff here, so every video row is redrawn.
            lazyAdapter.value.notifyDataSetChanged()
        }
    }
}
