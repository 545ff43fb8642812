/*
 * Hands ReviewResultObserver the activity's ViewModelStore, so its BundleViewModel lookup finds
 * the activity-wide instance.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ObserveResultStoreProvider2(
  private val hostFragment: Fragment
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    return hostFragment.requireActivity().viewModelStore
  }
}
