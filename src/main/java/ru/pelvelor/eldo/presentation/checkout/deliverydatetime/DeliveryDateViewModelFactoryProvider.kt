/*
 * Hands out the hosting activity's default view model factory as a function value.
 * requireActivity() throws if the fragment is not attached.
 */
package ru.pelvelor.eldo.presentation.checkout.deliverydatetime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DeliveryDateViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
