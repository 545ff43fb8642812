/*
 * Refills an events block on each bind. It sets the fixed "my events" title and puts the holder's
 * HomeBlock.EventsBlock events list straight into the adapter without wrapping. The cast fails
 * with ClassCastException for any other item type.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import app.feed.adapter.HomeBlock
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as e
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

class EventsBlockPayloadBinder(
    private val holder: a<*>,
    private val adapter: e<List<Any>>
) : (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {
        holder.findViewById<TextView>(R.id.blockTitle).text = holder.getString(R.string.feed_my_events_title)

        val itemsCreator = holder.item as HomeBlock.EventsBlock
        adapter.items = itemsCreator.events
        // The list is replaced wholesale, so a full data-set refresh redraws every event row.
        adapter.notifyDataSetChanged()
    }

}
