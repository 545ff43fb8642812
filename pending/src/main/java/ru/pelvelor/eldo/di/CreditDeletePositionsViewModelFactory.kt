package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.cart.credit.deleteitems.viewmodel.CreditDeletePositionsViewModel

/**
 * Any parameters after the first are ignored by this destructuring.
 */
val creditDeletePositionsViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    CreditDeletePositionsViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        CreditDeletePositionsViewModel(handle, scope.get(), scope.get())
    }
