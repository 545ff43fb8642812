/*
 * Supplies the hosting activity's default ViewModel factory, so view models created with it are
 * activity-scoped; requireActivity throws if the fragment is detached.
 */
package ru.pelvelor.eldo.presentation.checkout.chequedelivery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PostSharedDataViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
