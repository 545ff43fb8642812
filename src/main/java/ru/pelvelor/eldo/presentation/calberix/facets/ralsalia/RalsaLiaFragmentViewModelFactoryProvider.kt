/*
 * Returns the hosting activity's default ViewModel factory, so view models are created at activity
 * scope; this requires an attached activity.
 */
package ru.pelvelor.eldo.presentation.calberix.facets.ralsalia

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RalsaLiaFragmentViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
