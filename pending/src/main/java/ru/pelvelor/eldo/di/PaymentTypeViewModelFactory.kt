package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.paymenttype.viewmodel.PaymentTypeViewModel

/**
 * There is one scope lookup, and a missing definition fails when the view model is created.
 */
val paymentTypeViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    PaymentTypeViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        PaymentTypeViewModel(handle, scope.get())
    }
