/*
 * Runs once for each created cart service view holder. It sets a row click listener that is given
 * this object, whose callback carries CartViewModel2 actions, together with the holder. It then
 * registers CartServiceBinder as the holder's bind block.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.cart.adapter.delegate.CartServicesItem
import app.cart.adapter.delegate.ServiceClickListener
import app.cart.flow.CartViewModel2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

internal class CartServiceItemAttach(
		val callback: (CartViewModel2.Action) -> Unit
) : Function1<AdapterDelegateLayoutContainerViewHolder<CartServicesItem>, Unit> {
	
	override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<CartServicesItem>) {
		holder.itemView.setOnClickListener(
				ServiceClickListener(
						this,
						holder
				)
		)
		
		holder.bind(CartServiceBinder(holder))
	}
}
