package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.cart.flow.CartViewModel2
import app.mvi.input.BundleViewModel
import app.mvi.input.BundleViewModel as ResultBundleViewModel

class ObserveResult12<T>(
    val fragment: Fragment,
    requestKey: String,
    requestKey2: Boolean,
    val cartFragment: CartFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        // Throws ClassCastException unless t is a Bundle; missing or non-Boolean values give null.
        val result = (t as Bundle).get("key_arrange_cancel_bonuses") as? Boolean
        if (result != null) {
            // Fires AddPromo for any Boolean, whether true or false.
            cartFragment.handleEvent(CartViewModel2.Action.AddPromo.instance)
        }
        // Removes the handled key so the result is delivered only once
        val consumeResult: (BundleViewModel) -> Unit = { viewModel ->
            val bundle = viewModel.getData().value
            if (bundle != null) {
                bundle.remove("key_arrange_cancel_bonuses")
                viewModel.push(bundle)
            }
        }
        // Activity-scoped, so it is the instance shared with fragments using the activity store.
        val viewModelLazy = fragment.createViewModelLazy(
            ResultBundleViewModel::class,
            ObserveResult12StoreProvider(fragment),
            ObserveResult12FactoryProvider(fragment)
        )
        // Reading value calls requireActivity, so the fragment must be attached.
        consumeResult(viewModelLazy.value)
        viewModelLazy.value
    }
}
