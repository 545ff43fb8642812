package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.orders.fragments.viewmodel.OrdersViewModel

/**
 * The handle comes from the caller's parameters; the other four come from the container.
 */
val OrdersViewModelDefinition: Definition<OrdersViewModel> = {
    (handle: SavedStateHandle) ->
    OrdersViewModel(
        handle = handle,
        remoteConfigReader = get(),
        compareProductsUseCase = get(),
        getPaylinkUseCase = get(),
        retrievePaymentStatusUseCase = get()
    )
}
