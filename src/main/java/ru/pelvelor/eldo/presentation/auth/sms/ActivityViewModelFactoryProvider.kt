/*
 * Returns the hosting activity's default ViewModel factory on each call; throws if the fragment
 * isn't attached.
 */
package ru.pelvelor.eldo.presentation.auth.sms

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
