/*
 * Sets up an accessories-block view holder once, when it is created. It makes one lazily built
 * nested adapter per holder and attaches it, with a horizontal layout and spacing, to the block's
 * RecyclerView. It then registers AccessoriesBlockBindItems to refill that adapter on every bind.
 * The onAccessoryAction callback reaches the nested rows through AccessoriesItemAdapterFactory,
 * which reads it from this binder.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.adapter.delegate.CartItem
import app.cart.flow.CartViewModel2
import app.cart.flow.CartViewModel2 as CartViewModel
import app.compare.paging.SpacingItemDecoration
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

class AccessoriesBlockBinder(
    val onAccessoryAction: (CartViewModel.Action) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<CartItem.AccessoriesBlock>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CartItem.AccessoriesBlock>) {
        // Each holder gets its own lazy instance, so nested adapters are never shared between
        // rows.
        val accessoriesItemAdapter = lazy(AccessoriesItemAdapterFactory(this))

        with(holder.itemView.findViewById<RecyclerView>(R.id.blockRecycler)) {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Reading value creates the adapter now, so the later bind callback updates the same
            // adapter this RecyclerView shows.
            adapter = accessoriesItemAdapter.value
            addItemDecoration(
                SpacingItemDecoration(context, R.dimen.margin_0dp, R.dimen.margin_16dp)
            )
        }

        // Setup runs once per holder, while the registered callback runs on each bind.
        holder.bind(AccessoriesBlockBindItems(holder, accessoriesItemAdapter))
    }
}
