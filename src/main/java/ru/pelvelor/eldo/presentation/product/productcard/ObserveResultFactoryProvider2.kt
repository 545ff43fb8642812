/*
 * Gives ReviewResultObserver the activity's default view-model factory for its shared
 * BundleViewModel lookup; a detached fragment makes requireActivity throw.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ObserveResultFactoryProvider2(
  private val hostFragment: Fragment
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    return hostFragment.requireActivity().defaultViewModelProviderFactory
  }
}
