package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.cart.flow.CartViewModel2
import app.mvi.input.BundleViewModel
import app.mvi.input.BundleViewModel as ResultBundleViewModel

class ObserveResult13<T>(
    val fragment: Fragment,
    requestKey: String,
    requestKey2: Boolean,
    val cartFragment: CartFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        // Throws ClassCastException unless t is a Bundle; missing or non-Boolean values give null.
        val result = (t as Bundle).get("key_arrange_bonuses_verified") as? Boolean
        // Only true continues shopping; false or a missing key is just consumed.
        if (result != null && result) {
            cartFragment.handleEvent(CartViewModel2.Action.ContinueShopping.instance)
        }
        // Removes the handled key so the result is delivered only once
        val consumeResult: (BundleViewModel) -> Unit = { viewModel ->
            val bundle = viewModel.getData().value
            if (bundle != null) {
                bundle.remove("key_arrange_bonuses_verified")
                viewModel.push(bundle)
            }
        }
        // Activity-scoped, so it is the instance shared with fragments using the activity store.
        val viewModelLazy = fragment.createViewModelLazy(
            ResultBundleViewModel::class,
            ObserveResult13StoreProvider(fragment),
            ObserveResult13FactoryProvider(fragment)
        )
        // Requires an attached fragment, as both providers call requireActivity.
        consumeResult(viewModelLazy.value)
        viewModelLazy.value
    }
}
