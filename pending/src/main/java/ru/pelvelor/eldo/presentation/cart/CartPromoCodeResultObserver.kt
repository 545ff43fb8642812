/*
 * Passes an entered promo code from the result bundle to the cart as ApplyPromoCode, then clears
 * that key from the shared results.
 */
package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.cart.flow.CartViewModel2
import app.mvi.input.BundleViewModel
import d1.j.b.f

class CartPromoCodeResultObserver<T> constructor(
    private val fragment: Fragment,
    string: String,
    boolean: Boolean,
    private val cartFragment: CartFragment,
) : Observer<Any?> {
    /**
     * Any String under the key is forwarded as it is, including an empty one; requireActivity in
     * the lambdas below throws if they run while the fragment is detached.
     */
    override fun onChanged(data: Any?) {
        ((data as Bundle)["key_arrange_promo_code_added"] as? String)?.let { result ->
            cartFragment.handleEvent(CartViewModel2.Action.ApplyPromoCode(result))
        }
        // Consume the result so it is not delivered again
        f.w(
            fragment,
            BundleViewModel::class,
            { fragment.requireActivity().viewModelStore },
            { fragment.requireActivity().defaultViewModelProviderFactory }
        ).value.also { viewModel ->
            viewModel.results.value?.let {
                it.remove("key_arrange_promo_code_added")
                viewModel.setResults(it)
            }
        }
    }
}
