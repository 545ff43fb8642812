/*
 * Returns the hosting activity's ViewModelStore, so ViewModels kept there outlive the fragment;
 * throws when unattached.
 */
package ru.pelvelor.eldo.presentation.auth.sms

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
