/*
 * Reacts to a result bundle carrying the choose-object flag by collapsing the cart, then removes
 * that flag from the shared results so the same entry is not handled twice.
 */
package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.cart.flow.CartViewModel2
import app.mvi.input.BundleViewModel
import d1.j.b.f

class CartChooseObjectResultObserver<T> constructor(
    private val fragment: Fragment,
    string: String,
    boolean: Boolean,
    private val cartFragment: CartFragment,
) : Observer<Any?> {
    /**
     * data must be a non-null Bundle, because the cast is not checked; any Boolean under the key,
     * true or false, sends Collapse, while a missing key skips the action.
     */
    override fun onChanged(data: Any?) {
        ((data as Bundle)["key_arrange_choose_object"] as? Boolean)?.let { result ->
            cartFragment.handleEvent(CartViewModel2.Action.Collapse)
        }
        // Consume the result so it is not delivered again
        f.w(
            fragment,
            BundleViewModel::class,
            { fragment.requireActivity().viewModelStore },
            { fragment.requireActivity().defaultViewModelProviderFactory }
        ).value.also { viewModel ->
            viewModel.results.value?.let {
                it.remove("key_arrange_choose_object")
                viewModel.setResults(it)
            }
        }
    }
}
