/*
 * Returns the host activity's ViewModelStore, so view models kept there are shared across its
 * fragments.
 */
package ru.pelvelor.eldo.presentation.product.productcard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider1(
  private val fragment: Fragment
) : Function0<ViewModelStore> {
  override operator fun invoke(): ViewModelStore {
    return fragment.requireActivity().viewModelStore
  }
}
