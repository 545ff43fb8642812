/*
 * Runs on each bind of an accessories-block row and ignores the payload list. It wraps each
 * accessory of the bound item in a SimpleCartAccessoryItem and pushes that list into the nested
 * adapter shared with AccessoriesBlockBinder.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.widget.TextView
import app.cart.adapter.delegate.CartAccessoryItem
import app.cart.adapter.delegate.CartItem
import app.rx.pairing.CyclicAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

/**
 * Fills the block title and hands the block's accessories to the nested list adapter.
 */
class AccessoriesBlockBindItems(
    private val holder: AdapterDelegateLayoutContainerViewHolder<CartItem.AccessoriesBlock>,
    private val accessoriesItemAdapter: Lazy<CyclicAdapter<Any>>
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        holder.itemView.findViewById<TextView>(R.id.blockTitle).text = holder.getString(R.string.cart_accessories_block_title)

        val data = holder.item.accessories
        val adapterItems = data.map(CartAccessoryItem::SimpleCartAccessoryItem)

        // Reading value returns the same instance the binder already attached to the RecyclerView,
        // so the list it shows is the one updated here.
        val adapter = accessoriesItemAdapter.value
        adapter.items = adapterItems
        // A full refresh is needed because the items are replaced wholesale; an empty accessories
        // list leaves the nested row empty.
        adapter.notifyDataSetChanged()
    }
}
