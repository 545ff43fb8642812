package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.cart.flow.CartViewModel2
import app.mvi.input.BundleViewModel
import app.mvi.input.BundleViewModel as DataSink

/**
 * T must be a Bundle at runtime, or the cast throws; key and pop are unused.
 */
class BonusesAppliedObserver<T>(
    val fragment: Fragment,
    key: String,
    pop: Boolean,
    val cartFragment: CartFragment
) : Observer<T> {
    override fun onChanged(bundle: T) {
        ((bundle as Bundle).get("key_arrange_bonuses_applied") as? Boolean)
            ?.let { applied ->
                cartFragment.handleEvent(CartViewModel2.Action.BonusesApplied(applied))
            }
        // Removes the consumed result from the shared bundle and posts the rest back
        val clearResult: (DataSink) -> Unit = { viewModel ->
            viewModel.getData().value?.let {
                it.remove("key_arrange_bonuses_applied")
                viewModel.push(it)
            }
        }
        // Both producers resolve to the activity, so this clears the activity-wide
        // BundleViewModel, not a fragment-owned one.
        val viewModelLazy = fragment.createViewModelLazy(
            BundleViewModel::class,
            { BonusesAppliedObserverStoreProducer(fragment).invoke() },
            { BonusesAppliedObserverFactoryProducer(fragment).invoke() }
        )
        // Nothing is posted while results holds no bundle.
        clearResult(viewModelLazy.value)
    }
}
