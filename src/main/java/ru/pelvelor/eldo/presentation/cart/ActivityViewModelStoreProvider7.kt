/*
 * When invoked, it returns the hosting activity's ViewModelStore, so view models kept there
 * outlive the fragment.
 */
package ru.pelvelor.eldo.presentation.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider7(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
