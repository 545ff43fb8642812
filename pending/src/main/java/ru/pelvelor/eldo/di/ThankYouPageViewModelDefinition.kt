package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle

import org.koin.core.definition.Definition

import ru.pelvelor.eldo.presentation.checkout.thx.viewmodel.ThankYouPageViewModel

/**
 * Only the handle is caller-supplied at creation; the four other collaborators are resolved by
 * get().
 */
internal val ThankYouPageViewModelDefinition: Definition<ThankYouPageViewModel> = {
    (handle: SavedStateHandle) ->
    ThankYouPageViewModel(
        savedStateHandle = handle,
        getPaylinkUseCase = get(),
        thankYouScreenAnalyticInteractor = get(),
        retrievePaymentStatusUseCase = get(),
        getSbpPaymentUrlUseCase = get(),
    )
}
