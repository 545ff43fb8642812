package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.contact.pickup.viewmodel.PickupContactDataViewModel

/**
 * Reordering the constructor's dependencies needs no change here, because lookups resolve by type.
 */
val pickupContactDataViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    PickupContactDataViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        PickupContactDataViewModel(handle, scope.get(), scope.get())
    }
