package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.rx.pairing.NavigationEventsKt
import app.mvi.input.BundleViewModel
import app.mvi.input.BundleViewModel as ResultBundleViewModel
import app.main.viewmodel.MainScreenViewModel
import ru.pelvelor.eldo.R

class ObserveResult11<T>(
    val fragment: Fragment,
    requestKey: String,
    requestKey2: Boolean,
    val cartFragment: CartFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        // Throws ClassCastException unless t is a Bundle; missing or non-Boolean values give null.
        val result = (t as Bundle).get("key_arrange_go_to_catalog") as? Boolean
        if (result != null) {
            // Any Boolean, true or false, switches the main screen to the catalog tab.
            NavigationEventsKt.sendMainActivityNavigationEvent(cartFragment, MainScreenViewModel.Event.SwitchTab(R.id.catalogFragment, false, 2))
        }
        // Removes the handled key so the result is delivered only once
        val consumeResult: (BundleViewModel) -> Unit = { viewModel ->
            val bundle = viewModel.getData().value
            if (bundle != null) {
                bundle.remove("key_arrange_go_to_catalog")
                viewModel.push(bundle)
            }
        }
        // Activity store gives the ResultBundleViewModel instance shared with fragments using that
        // store.
        val viewModelLazy = fragment.createViewModelLazy(
            ResultBundleViewModel::class,
            ObserveResult11StoreProvider(fragment),
            ObserveResult11FactoryProvider(fragment)
        )
        // The fragment must be attached here, because requireActivity runs when value is read.
        consumeResult(viewModelLazy.value)
        viewModelLazy.value
    }
}
