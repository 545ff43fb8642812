/*
 * Each call returns the host activity's ViewModelStore, so stored view models are shared across
 * its fragments.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider3(
  private val fragment: Fragment
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
