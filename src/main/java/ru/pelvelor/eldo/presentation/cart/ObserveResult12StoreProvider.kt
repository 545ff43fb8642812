/*
 * Gives ObserveResult12 the hosting activity's ViewModelStore, so its result bundle is shared
 * activity-wide.
 */
package ru.pelvelor.eldo.presentation.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ObserveResult12StoreProvider(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
