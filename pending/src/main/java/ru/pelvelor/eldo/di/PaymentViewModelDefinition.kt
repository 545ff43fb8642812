package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle

import org.koin.core.definition.Definition

import ru.pelvelor.eldo.presentation.payment.viewmodel.PaymentViewModel

/**
 * The handle is the sole caller-supplied parameter; the use case comes from get().
 */
internal val PaymentViewModelDefinition: Definition<PaymentViewModel> = {
    (handle: SavedStateHandle) ->
    PaymentViewModel(
        savedStateHandle = handle,
        getPaylinkUseCase = get(),
    )
}
