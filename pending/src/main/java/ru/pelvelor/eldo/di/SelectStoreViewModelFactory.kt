package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.store.viewmodel.SelectStoreViewModel

/**
 * The handle comes first, followed by two dependencies resolved from the scope in constructor
 * order.
 */
val selectStoreViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    SelectStoreViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        SelectStoreViewModel(handle, scope.get(), scope.get())
    }
