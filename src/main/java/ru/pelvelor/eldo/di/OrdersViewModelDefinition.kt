package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.orders.fragments.viewmodel.OrdersViewModel

/**
 * The handle is the screen's arguments (isArchive); the other four come from the container.
 */
val OrdersViewModelDefinition: Definition<OrdersViewModel> = {
    (args: Bundle?) ->
    OrdersViewModel(
        savedState = args.toSavedStateHandle(),
        remoteConfigInteractor = get(),
        retrieveUserOrdersUseCase = get(),
        retrievePaylinkUseCase = get(),
        retrievePaymentStatusUseCase = get()
    )
}
