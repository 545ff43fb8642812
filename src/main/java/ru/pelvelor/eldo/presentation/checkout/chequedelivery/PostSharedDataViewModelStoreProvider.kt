/*
 * Supplies the activity's ViewModelStore, so a view model stored there outlives the fragment and
 * is shared with other fragments of that activity.
 */
package ru.pelvelor.eldo.presentation.checkout.chequedelivery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PostSharedDataViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
