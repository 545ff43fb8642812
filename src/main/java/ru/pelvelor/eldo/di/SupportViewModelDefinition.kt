package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.support.viewmodel.SupportViewModel

/**
 * The handle comes from the screen's arguments; the config, chat and region dependencies come
 * from the scope.
 */
val SupportViewModelDefinition: Definition<SupportViewModel> = {
    (args: Bundle?) ->
    SupportViewModel(
        savedState = args.toSavedStateHandle(),
        remoteConfigInteractor = get(),
        getInfoForChatOperation = get(),
        getCurrentRegionUseCase = get()
    )
}
