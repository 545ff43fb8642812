/*
 * When invoked, it returns the hosting activity's ViewModelStore, so view models kept there
 * outlive this fragment.
 */
package ru.pelvelor.eldo.presentation.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ObserveResult2StoreProvider(val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
