package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.paymenttype.viewmodel.PaymentTypeViewModel

/**
 * There is one scope lookup, and a missing definition fails when the view model is created. The
 * sheet's arguments (the Bundle it passes) become the handle.
 */
val paymentTypeViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    PaymentTypeViewModel
    get() = { scope, (args: Bundle) ->
        PaymentTypeViewModel(SavedStateHandle(args.keySet().associateWith { args.get(it) }), scope.get())
    }
