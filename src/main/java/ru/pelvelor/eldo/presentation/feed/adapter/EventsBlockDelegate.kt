/*
 * Configures a feed row holding a horizontal list of event cards when its view holder is created,
 * then leaves per-item binding to EventsBlockPayloadBinder. The nested adapter combines several
 * card delegates. Setup runs once per holder, and updates flow through the binder into that same
 * adapter.
 */
package ru.pelvelor.eldo.presentation.feed.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.compare.paging.SpacingItemDecoration
import app.feed.adapter.HomeBlock
import app.feed.adapter.HomeBlock as FeedBlock
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class EventsBlockDelegate(val action: (Any?) -> Unit) : (AdapterDelegateLayoutContainerViewHolder<HomeBlock>) -> Unit {

    override operator fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<FeedBlock>) {
        // One nested adapter is built per holder. Every card delegate except
        // shoppingTimeDelegateAdapter receives the shared action callback.
        val layoutDelegate = ListDelegationAdapter(
            orderEventDelegateAdapter(action),
            burningBonusesDelegateAdapter(action),
            upgradeLoyaltyLevelDelegateAdapter(action),
            howUpgradeLoyaltyLevelDelegateAdapter(action),
            howSaveLoyaltyLevelDelegateAdapter(action),
            shoppingTimeDelegateAdapter()
        )
        holder.findViewById<RecyclerView>(R.id.blockRecycler).apply {
            adapter = layoutDelegate
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Decorations accumulate on a RecyclerView, so the spacing is added only here at
            // creation and not on each bind.
            addItemDecoration(SpacingItemDecoration(context, R.dimen.margin_16dp, R.dimen.margin_16dp))
        }
        // The binder is given the same adapter the recycler shows, so the items it sets are the
        // ones displayed.
        holder.bind(EventsBlockPayloadBinder(holder, layoutDelegate))
    }
}
