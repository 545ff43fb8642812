/*
 * Returns the hosting activity's ViewModelStore, so view models are kept at activity scope; this
 * throws if detached.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.ralsalia

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RalsaLiaFragmentViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
