package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.contact.delivery.viewmodel.DeliveryDataMainViewModel

/**
 * The handle must be the first parameter, since destructuring reads only component one.
 */
val deliveryDataMainViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    DeliveryDataMainViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        DeliveryDataMainViewModel(handle, scope.get(), scope.get())
    }
