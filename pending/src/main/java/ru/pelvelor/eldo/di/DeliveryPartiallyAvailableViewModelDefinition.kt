package ru.pelvelor.eldo.di

import d1.q.f0

import org.koin.core.definition.Definition

import ru.pelvelor.eldo.presentation.cart.partiallyavailable.delivery.viewmodel.DeliveryPartiallyAvailableViewModel

/**
 * Only the handle comes from the caller's creation parameters; both operations are resolved by
 * get().
 */
internal val DeliveryPartiallyAvailableViewModelDefinition: Definition<DeliveryPartiallyAvailableViewModel> =
    { (handle: f0) ->
        DeliveryPartiallyAvailableViewModel(
            savedStateHandle = handle,
            retrievePositionalStoresOperation = get(),
            setDeliveryOperation = get()
        )
    }
