/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there outlive this fragment. It
 * throws if the fragment is detached.
 */
package ru.pelvelor.eldo.presentation.cart.bonuseschooser

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
