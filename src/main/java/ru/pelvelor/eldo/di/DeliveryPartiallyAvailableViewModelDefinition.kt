/*
 * Koin definition that builds DeliveryPartiallyAvailableViewModel from a caller-passed arguments
 * Bundle, which may be null; both operations are resolved by get().
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle

import org.koin.core.definition.Definition

import ru.pelvelor.eldo.presentation.cart.partiallyavailable.delivery.viewmodel.DeliveryPartiallyAvailableViewModel

/**
 * The arguments Bundle is nullable, unlike the sibling definitions.
 */
internal val DeliveryPartiallyAvailableViewModelDefinition: Definition<DeliveryPartiallyAvailableViewModel> =
    { (arguments: Bundle?) ->
        DeliveryPartiallyAvailableViewModel(
            savedState = arguments.toSavedStateHandle(),
            retrievePositionalStoresOperation = get(),
            setDeliveryOperation = get()
        )
    }
