/*
 * Gives ObserveResult13 the hosting activity's default ViewModelProvider.Factory; it throws
 * IllegalStateException when the fragment is not attached.
 */
package ru.pelvelor.eldo.presentation.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ObserveResult13FactoryProvider(val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
