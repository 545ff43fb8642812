/*
 * Switches the cart's handover type to pickup when the pickup result arrives, then removes that
 * key from the shared results.
 */
package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.cart.flow.CartViewModel2
import app.mvi.input.BundleViewModel
import d1.j.b.f
import ru.pelvelor.eldo.domain.model.cart.Cart

class CartPickupResultObserver<T> constructor(
    private val fragment: Fragment,
    string: String,
    boolean: Boolean,
    private val cartFragment: CartFragment,
) : Observer<Any?> {
    /**
     * The Boolean is only tested for presence: true and false both send HandoverTypeChanged with
     * PICKUP, a missing or non-Boolean value sends nothing, and the key is removed either way.
     */
    override fun onChanged(data: Any?) {
        ((data as Bundle)["key_arrange_pickup"] as? Boolean)?.let { result ->
            cartFragment.handleEvent(CartViewModel2.Action.HandoverTypeChanged(Cart.HandoverType.PICKUP))
        }
        // Consume the result so it is not delivered again
        f.w(
            fragment,
            BundleViewModel::class,
            { fragment.requireActivity().viewModelStore },
            { fragment.requireActivity().defaultViewModelProviderFactory }
        ).value.also { viewModel ->
            viewModel.results.value?.let {
                it.remove("key_arrange_pickup")
                viewModel.setResults(it)
            }
        }
    }
}
