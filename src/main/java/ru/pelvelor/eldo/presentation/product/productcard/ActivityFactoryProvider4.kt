/*
 * Returns the host activity's default view-model factory each call; requireActivity throws
 * IllegalStateException if the fragment has no activity.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider4(
  private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
  override operator fun invoke(): ViewModelProvider.Factory {
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
