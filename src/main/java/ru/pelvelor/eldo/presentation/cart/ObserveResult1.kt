package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.cart.flow.CartViewModel2
import app.mvi.input.BundleViewModel
import app.mvi.input.BundleViewModel as ResultBundleViewModel
import ru.pelvelor.eldo.domain.model.cart.Cart

class ObserveResult1<T>(
    val fragment: Fragment,
    requestKey: String,
    requestKey2: Boolean,
    val cartFragment: CartFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        // Throws ClassCastException unless t is a Bundle; a missing or non-Boolean value gives
        // null.
        val result = (t as Bundle).get("key_arrange_delivery") as? Boolean
        // Any Boolean, true or false, switches handover to courier.
        if (result != null) {
            cartFragment.handleEvent(CartViewModel2.Action.HandoverTypeChanged(Cart.HandoverType.COURIER))
        }
        // Removes the handled key so the result is delivered only once
        val consumeResult: (BundleViewModel) -> Unit = { viewModel ->
            val bundle = viewModel.getData().value
            if (bundle != null) {
                bundle.remove("key_arrange_delivery")
                viewModel.push(bundle)
            }
        }
        // The activity store makes this the same instance any fragment using that store sees.
        val viewModelLazy = fragment.createViewModelLazy(
            ResultBundleViewModel::class,
            ObserveResult1StoreProvider(fragment),
            ObserveResult1FactoryProvider(fragment)
        )
        // Reading value runs the providers, so the fragment must be attached here.
        consumeResult(viewModelLazy.value)
        viewModelLazy.value
    }
}
