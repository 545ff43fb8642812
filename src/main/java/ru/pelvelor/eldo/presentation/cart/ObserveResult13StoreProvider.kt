/*
 * Gives ObserveResult13 the hosting activity's ViewModelStore, so its result bundle is shared
 * activity-wide.
 */
package ru.pelvelor.eldo.presentation.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ObserveResult13StoreProvider(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
