package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.checkout.deliverydatetime.viewmodel.DeliveryDateViewModel

/**
 * This follows the same shape as the delivery time factory: a handle plus two lookups.
 */
val deliveryDateViewModelFactory: (Scope, org.koin.core.parameter.DefinitionParameters) ->
    DeliveryDateViewModel
    get() = { scope, (handle: SavedStateHandle) ->
        DeliveryDateViewModel(handle, scope.get(), scope.get())
    }
