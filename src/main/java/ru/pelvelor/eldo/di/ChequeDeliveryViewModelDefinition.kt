package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

import org.koin.core.definition.Definition

import ru.pelvelor.eldo.presentation.checkout.chequedelivery.viewmodel.ChequeDeliveryViewModel

/**
 * Needs the sheet's arguments passed at creation (the Bundle, made the handle); the operation is
 * looked up by get().
 */
internal val ChequeDeliveryViewModelDefinition: Definition<ChequeDeliveryViewModel> =
    { (args: Bundle) ->
        ChequeDeliveryViewModel(
            savedState = SavedStateHandle(args.keySet().associateWith { args.get(it) }),
            setChequeDeliveryOperation = get(),
        )
    }
