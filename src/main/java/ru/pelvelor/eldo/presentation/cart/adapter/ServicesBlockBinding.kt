/*
 * Wires a services block row once per view holder. Its inner RecyclerView gets a horizontal
 * layout, a lazily built adapter and item spacing, and a bind callback later fills that adapter.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cart.flow.CartViewModel2
import app.compare.paging.SpacingItemDecoration2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class ServicesBlockBinding(
    val action: (CartViewModel2.Action) -> Unit
) : (AdapterDelegateLayoutContainerViewHolder<*>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<*>) {
        // There is one lazy per holder. Reading value below builds the adapter at once, and the
        // payload binding reuses that same instance.
        val lazyAdapter = lazy(ServiceItemAdapterFactory(this))
        with(holder.itemView) {
            findViewById<RecyclerView>(R.id.blockRecycler).apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = lazyAdapter.value
                // The decoration is added only at holder setup, not on each bind, so rebinding
                // does not stack spacing.
                addItemDecoration(SpacingItemDecoration2(context, R.dimen.margin_0dp, R.dimen.margin_16dp))
            }
        }
        holder.bind(ServicesBlockPayloadBinding(holder, lazyAdapter))
    }
}
