package ru.pelvelor.eldo.di

import d1.q.f0

import org.koin.core.definition.Definition

import ru.pelvelor.eldo.presentation.checkout.chequedelivery.viewmodel.ChequeDeliveryViewModel

/**
 * Needs the handle passed at creation; the operation is looked up by get().
 */
internal val ChequeDeliveryViewModelDefinition: Definition<ChequeDeliveryViewModel> =
    { (handle: f0) ->
        ChequeDeliveryViewModel(
            savedStateHandle = handle,
            setChequeDeliveryOperation = get(),
        )
    }
