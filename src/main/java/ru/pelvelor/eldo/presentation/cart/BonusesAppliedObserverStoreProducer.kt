/*
 * Gives createViewModelLazy the host activity's ViewModelStore, so the BundleViewModel is shared
 * by that activity's fragments.
 */
package ru.pelvelor.eldo.presentation.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class BonusesAppliedObserverStoreProducer(val fragment: Fragment) :
    Lambda<ViewModelStore>(0), kotlin.jvm.functions.Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
