/*
 * Gives the hosting activity's view model store, so its view models outlive this fragment; it
 * needs an attached fragment.
 */
package ru.pelvelor.eldo.presentation.checkout.deliverydatetime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DeliveryTimeViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
