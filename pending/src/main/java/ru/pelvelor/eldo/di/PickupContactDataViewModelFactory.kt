package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.contact.pickup.viewmodel.PickupContactDataViewModel

/**
 * Reordering the constructor's dependencies needs no change here, because lookups resolve by type.
 */
val pickupContactDataViewModelFactory: (Scope, n1.a.b.i.a) ->
    PickupContactDataViewModel
    get() = { scope, (handle: f0) ->
        PickupContactDataViewModel(handle, scope.get(), scope.get())
    }
