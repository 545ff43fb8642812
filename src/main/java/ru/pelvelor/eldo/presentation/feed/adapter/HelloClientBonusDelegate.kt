/*
 * Sets up a horizontal nested list of bonus and selection cards when its holder is created. On
 * each bind it hides the block title and replaces the nested items with the bound block's
 * helloItems. The recycler and its decoration are configured once, while the item data changes per
 * bind.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.SpacingItemDecoration
import app.feed.adapter.HomeBlock
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R
import ru.pelvelor.eldo.extension.setVisibility

class HelloClientBonusDelegate(val action: (Any?) -> Unit) :
    (AdapterDelegateLayoutContainerViewHolder<HomeBlock.HelloBlock.HelloClientBonus>) -> Unit {

    override operator fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<HomeBlock.HelloBlock.HelloClientBonus>) {
        // Although lazy, the adapter is read at once during setup, so it is created with the
        // holder and reused for every bind.
        val feedHelloItemAdapter = lazy {
            ListDelegationAdapter(
                largeFeedBonusAdapterDelegate(action),
                feedBonusAdapterDelegate(action),
                feedSelectionAdapterDelegate(action)
            )
        }
        with(holder.findViewById<RecyclerView>(R.id.blockRecycler)) {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = feedHelloItemAdapter.value
            addItemDecoration(SpacingItemDecoration(context, R.dimen.margin_16dp, R.dimen.margin_16dp))
        }
        holder.bind {
            // The title is hidden on every bind, so a recycled row never shows it for this block.
            holder.findViewById<TextView>(R.id.blockTitle).setVisibility(false)
            feedHelloItemAdapter.value.items = holder.item.helloItems
            // The items list is replaced wholesale without diffing, so the entire nested list is
            // redrawn.
            feedHelloItemAdapter.value.notifyDataSetChanged()
        }
    }
}
