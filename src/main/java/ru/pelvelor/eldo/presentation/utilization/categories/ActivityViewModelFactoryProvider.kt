/*
 * Returns the host activity's default ViewModel factory on each call, and fails if the fragment is
 * detached.
 */
package ru.pelvelor.eldo.presentation.utilization.categories

import androidx.fragment.app.Fragment

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : () -> Any {
	override fun invoke(): Any = fragment.requireActivity().defaultViewModelProviderFactory
}
