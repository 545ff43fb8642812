/*
 * Refills a blog block on each bind. It sets the fixed blog title, wraps each entry of the
 * holder's HomeBlock.EvleLioBlock blogs in a BlogItem, and hands the list to the adapter shared
 * with BlogBlockHolderBinder.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.feed.adapter.BlogItem
import app.feed.adapter.BlogItem as EvleLioItem
import app.feed.adapter.HomeBlock
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as e
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

internal class BlogBlockPayloadBinder(
    private val holder: a<*>,
    private val adapter: e<List<Any>>
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {

        holder.findViewById<TextView>(R.id.blockTitle).text =
            holder.getString(R.string.feed_evlelio_title)

        // This cast throws ClassCastException if the holder's item is not an EvleLioBlock.
        val itemsCreator = holder.item as HomeBlock.EvleLioBlock
        adapter.items = itemsCreator.blogs
            .map { evleLio ->
                EvleLioItem(evleLio)
            }
        // The whole list is swapped, so a full refresh is used instead of per-item notifications.
        adapter.notifyDataSetChanged()
    }

}
