/*
 * Maps the pickup-delivery result to a Confirm action on the cart fragment and then drops that key
 * from the shared results.
 */
package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.cart.flow.CartViewModel2
import app.mvi.input.BundleViewModel
import d1.j.b.f

class CartPickupDeliveryResultObserver<T> constructor(
    private val fragment: Fragment,
    string: String,
    boolean: Boolean,
    private val cartFragment: CartFragment,
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        ((data as Bundle)["key_arrange_pickup_delivery"] as? Boolean)?.let { result ->
            cartFragment.handleEvent(CartViewModel2.Action.Confirm)
        }
        // Consume the result so it is not delivered again
        f.w(
            fragment,
            BundleViewModel::class,
            { fragment.requireActivity().viewModelStore },
            { fragment.requireActivity().defaultViewModelProviderFactory }
        ).value.also { viewModel ->
            viewModel.results.value?.let {
                it.remove("key_arrange_pickup_delivery")
                // The object that was just edited is handed back through setResults, so the
                // removal also passes through the view model's setter rather than only changing
                // the held value in place.
                viewModel.setResults(it)
            }
        }
    }
}
