/*
 * Supplies the hosting activity's default view model factory on demand; it throws unless the
 * fragment is attached to an activity.
 */
package ru.pelvelor.eldo.presentation.checkout.deliverydatetime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DeliveryTimeViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
