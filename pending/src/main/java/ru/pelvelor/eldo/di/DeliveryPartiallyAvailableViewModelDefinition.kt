package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle

import org.koin.core.definition.Definition

import ru.pelvelor.eldo.presentation.cart.partiallyavailable.delivery.viewmodel.DeliveryPartiallyAvailableViewModel

/**
 * Only the handle comes from the caller's creation parameters; both operations are resolved by
 * get().
 */
internal val DeliveryPartiallyAvailableViewModelDefinition: Definition<DeliveryPartiallyAvailableViewModel> =
    { (handle: SavedStateHandle) ->
        DeliveryPartiallyAvailableViewModel(
            savedStateHandle = handle,
            retrievePositionalStoresOperation = get(),
            setDeliveryOperation = get()
        )
    }
