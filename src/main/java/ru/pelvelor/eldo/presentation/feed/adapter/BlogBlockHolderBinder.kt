/*
 * Sets up the holder of a blog block. It creates a ListDelegationAdapter from
 * evleLioDelegateAdapter(action) and attaches it to blockRecycler as a horizontal list with
 * margin_16dp spacing. It then registers a BlogBlockPayloadBinder holding the same adapter. Wiring
 * comes first because later binds only replace the adapter's items.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.SpacingItemDecoration
import ru.pelvelor.eldo.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter as e
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as a

internal class BlogBlockHolderBinder(
    private val action: (item: Any?) -> Unit
) : (a<*>) -> Unit {

    override fun invoke(holder: a<*>) {

        // There is one adapter per holder, and action is forwarded to every blog item's delegate.
        val adapter = e(evleLioDelegateAdapter(action))

        holder.findViewById<RecyclerView>(R.id.blockRecycler).apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            addItemDecoration(
                SpacingItemDecoration(
                    context,
                    R.dimen.margin_16dp,
                    R.dimen.margin_16dp
                )
            )
        }

        // Later binds reuse this adapter instead of creating a new one.
        holder.bind(BlogBlockPayloadBinder(holder, adapter))
    }
}
