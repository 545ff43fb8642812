package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.deliverydatetime.viewmodel.DeliveryTimeViewModel

/**
 * Each scope.get() type is inferred from the constructor argument position it fills.
 */
val deliveryTimeViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    DeliveryTimeViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        DeliveryTimeViewModel(handle, scope.get(), scope.get())
    }
