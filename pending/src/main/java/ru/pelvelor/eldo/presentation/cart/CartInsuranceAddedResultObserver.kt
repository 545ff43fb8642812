/*
 * Forwards an added-insurance result, a pair of a String and an Insurance, to the cart as an
 * InsuranceAdded action, then deletes the entry from the shared results.
 */
package ru.pelvelor.eldo.presentation.cart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.cart.flow.CartViewModel2
import app.mvi.input.BundleViewModel
import d1.j.b.f
import ru.pelvelor.eldo.domain.model.cart.ProductInsurances

class CartInsuranceAddedResultObserver<T> constructor(
    private val fragment: Fragment,
    string: String,
    boolean: Boolean,
    private val cartFragment: CartFragment,
) : Observer<Any?> {
    /**
     * The as? check only confirms a Pair at run time, because type arguments are erased; first and
     * second are taken as String and Insurance when InsuranceAdded is built.
     */
    override fun onChanged(data: Any?) {
        ((data as Bundle)["key_arrange_insurance_added"] as? Pair<String, ProductInsurances.Insurance>)?.let { result ->
            cartFragment.handleEvent(CartViewModel2.Action.InsuranceAdded(result.first, result.second))
        }
        // Consume the result so it is not delivered again
        f.w(
            fragment,
            BundleViewModel::class,
            { fragment.requireActivity().viewModelStore },
            { fragment.requireActivity().defaultViewModelProviderFactory }
        ).value.also { viewModel ->
            viewModel.results.value?.let {
                it.remove("key_arrange_insurance_added")
                viewModel.setResults(it)
            }
        }
    }
}
