/*
 * Returns the hosting activity's view model store, so view models kept there outlive this
 * fragment; throws when the fragment is detached.
 */
package ru.pelvelor.eldo.presentation.checkout.deliverydatetime

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class DeliveryDateViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
