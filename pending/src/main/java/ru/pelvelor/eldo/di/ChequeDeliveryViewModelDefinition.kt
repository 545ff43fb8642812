package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle

import org.koin.core.definition.Definition

import ru.pelvelor.eldo.presentation.checkout.chequedelivery.viewmodel.ChequeDeliveryViewModel

/**
 * Needs the handle passed at creation; the operation is looked up by get().
 */
internal val ChequeDeliveryViewModelDefinition: Definition<ChequeDeliveryViewModel> =
    { (handle: SavedStateHandle) ->
        ChequeDeliveryViewModel(
            savedStateHandle = handle,
            setChequeDeliveryOperation = get(),
        )
    }
