package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.viewmodel.CheckoutViewModel

/**
 * All six dependencies resolve from the scope by type, so each must be registered there.
 */
val checkoutViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    CheckoutViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        CheckoutViewModel(handle, scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
    }
