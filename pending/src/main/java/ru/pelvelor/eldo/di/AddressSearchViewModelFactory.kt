package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.searchaddress.viewmodel.AddressSearchViewModel

/**
 * The handle comes from the parameters and one dependency comes from the given scope.
 */
val addressSearchViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    AddressSearchViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        AddressSearchViewModel(handle, scope.get())
    }
