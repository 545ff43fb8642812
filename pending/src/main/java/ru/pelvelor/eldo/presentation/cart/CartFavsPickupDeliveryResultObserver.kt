/*
 * Turns the favourites pickup-delivery result into a Dismiss action on the cart fragment and then
 * clears that one entry from the shared results.
 */
package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.cart.flow.CartViewModel2
import app.mvi.input.BundleViewModel
import d1.j.b.f

class CartFavsPickupDeliveryResultObserver<T> constructor(
    private val fragment: Fragment,
    string: String,
    boolean: Boolean,
    private val cartFragment: CartFragment,
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        ((data as Bundle)["key_arrange_pickup_delivery_FAVS"] as? Boolean)?.let { result ->
            cartFragment.handleEvent(CartViewModel2.Action.Dismiss)
        }
        // Consume the result so it is not delivered again
        f.w(
            fragment,
            BundleViewModel::class,
            { fragment.requireActivity().viewModelStore },
            { fragment.requireActivity().defaultViewModelProviderFactory }
        ).value.also { viewModel ->
            viewModel.results.value?.let {
                // Removal runs whether or not the key held a Boolean, so a value of the wrong type
                // is discarded too; nothing is removed when results.value is null.
                it.remove("key_arrange_pickup_delivery_FAVS")
                viewModel.setResults(it)
            }
        }
    }
}
