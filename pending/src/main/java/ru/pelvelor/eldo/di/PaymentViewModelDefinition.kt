package ru.pelvelor.eldo.di

import d1.q.f0

import org.koin.core.definition.Definition

import ru.pelvelor.eldo.presentation.payment.viewmodel.PaymentViewModel

/**
 * The handle is the sole caller-supplied parameter; the use case comes from get().
 */
internal val PaymentViewModelDefinition: Definition<PaymentViewModel> = {
    (handle: f0) ->
    PaymentViewModel(
        savedStateHandle = handle,
        getPaylinkUseCase = get(),
    )
}
