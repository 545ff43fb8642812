package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle

import org.koin.core.definition.Definition

import ru.pelvelor.eldo.presentation.checkout.thx.viewmodel.ThankYouPageViewModel

/**
 * Only the screen's arguments (the Bundle ThankYouPageFragment passes, made the handle) are
 * caller-supplied at creation; the four other collaborators are resolved by get().
 */
internal val ThankYouPageViewModelDefinition: Definition<ThankYouPageViewModel> = {
    (args: Bundle) ->
    ThankYouPageViewModel(
        handle = SavedStateHandle(args.keySet().associateWith { args.get(it) }),
        remoteConfigInteractor = get(),
        authInteractor = get(),
        paylinkUseCase = get(),
        paymentStatusUseCase = get(),
    )
}
