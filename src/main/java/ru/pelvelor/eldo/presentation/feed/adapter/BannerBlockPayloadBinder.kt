/*
 * Refills a banner block on each bind. It sets the fixed banner title, wraps every banner of the
 * holder's HomeBlock.BannerBlock in a BannerListItem, and swaps the new list into the adapter that
 * BannerBlockHolderBinder attached.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.feed.adapter.BannerListItem
import app.feed.adapter.HomeBlock
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as e
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

internal class BannerBlockPayloadBinder(
    private val holder: a<*>,
    private val adapter: e<List<Any>>
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {

        holder.findViewById<TextView>(R.id.blockTitle).text = holder.getString(R.string.feed_banner_title)

        // item is the block bound to this holder
        val itemsCreator = holder.item as HomeBlock.BannerBlock
        // The cast above throws ClassCastException for any other item type. An empty banners list
        // gives an empty row.
        adapter.items = itemsCreator.banners
            .map { banner ->
                BannerListItem(banner)
            }
        // The list is replaced wholesale without a diff, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }
}
