package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchlocation.viewmodel.LocationSearchViewModel

/**
 * Both scope lookups take their types from this constructor's own signature.
 */
val locationSearchViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    LocationSearchViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        LocationSearchViewModel(handle, scope.get(), scope.get())
    }
