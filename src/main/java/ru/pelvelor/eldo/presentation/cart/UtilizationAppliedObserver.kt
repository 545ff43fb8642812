package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.cart.flow.CartViewModel2
import app.mvi.input.BundleViewModel
import app.mvi.input.BundleViewModel as DataSink

/**
 * T must be a Bundle at runtime, or the cast in onChanged throws ClassCastException; key and pop
 * are accepted but never stored.
 */
class UtilizationAppliedObserver<T>(
    val fragment: Fragment,
    key: String,
    pop: Boolean,
    val cartFragment: CartFragment
) : Observer<T> {

    /**
     * Clearing runs even when the key is absent or not a Boolean; such a value sends no action.
     */
    override fun onChanged(bundle: T) {
        ((bundle as Bundle).get("key_arrange_utilization_applied") as? Boolean)
            ?.let { applied ->
                cartFragment.handleEvent(CartViewModel2.Action.UtilizationApplied(applied))
            }
        // Removes the consumed result from the shared bundle and posts the rest back
        val clearResult: (DataSink) -> Unit = { viewModel ->
            viewModel.getData().value?.let {
                it.remove("key_arrange_utilization_applied")
                viewModel.push(it)
            }
        }
        val viewModelLazy = fragment.createViewModelLazy(
            BundleViewModel::class,
            { fragment.requireActivity().viewModelStore },
            { fragment.requireActivity().defaultViewModelProviderFactory }
        )
        clearResult(viewModelLazy.value)
    }
}
