/*
 * Builds the nested adapter for a services block. It registers one layout delegate for
 * CartServicesItem rows and hands the block's action to each item's binding.
 */
package ru.pelvelor.eldo.presentation.cart.adapter

import app.rx.pairing.CyclicAdapter
import app.rx.pairing.CyclicAdapter as DelegateAdapter
import app.cart.adapter.delegate.CartServicesItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import ru.pelvelor.eldo.R

internal class ServiceItemAdapterFactory(
    private val outer: ServicesBlockBinding
) : () -> DelegateAdapter<Any> {
    /**
     * ServicesBlockBinding calls this through a fresh lazy on each holder setup, so each block
     * holder gets its own adapter instance.
     */
    override fun invoke(): DelegateAdapter<Any> = DelegateAdapter<Any>(
        5,
        adapterDelegateLayoutContainer<CartServicesItem, Any>(
            R.layout.item_cart_service_item,
            CartServiceItemTypeCheck,
            CartServiceViewInflater,
            CartServiceItemAttach(outer.action)
        )
    )
}
