/*
 * Refreshes a services block on each bind. It sets the block title, wraps each service of the
 * current item in a CartServicesItem, and swaps them into the holder's nested adapter.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import android.widget.TextView
import app.rx.pairing.CyclicAdapter
import app.rx.pairing.CyclicAdapter as DelegateAdapter
import app.cart.adapter.delegate.CartItem
import app.cart.adapter.delegate.CartServicesItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import ru.pelvelor.eldo.R

internal class ServicesBlockPayloadBinding(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
    private val lazyAdapter: Lazy<DelegateAdapter<Any>>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        with(holder.itemView) {
            findViewById<TextView>(R.id.blockTitle).text = holder.getString(R.string.cart_services_block_title)
            // The cast needs a ServicesBlock item. An empty services list leaves the nested list
            // empty.
            val servicesData =
                (holder.item as CartItem.ServicesBlock).services
                    .map(::CartServicesItem)
            with(lazyAdapter.value) {
                items = servicesData
                // Payloads are ignored and the list is replaced whole, so the adapter does a full
                // refresh.
                notifyDataSetChanged()
            }
        }
    }
}
