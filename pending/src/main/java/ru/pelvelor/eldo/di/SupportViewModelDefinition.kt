package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.support.viewmodel.SupportViewModel

/**
 * The handle comes from parameters; the config, chat and region dependencies come from the scope.
 */
val SupportViewModelDefinition: Definition<SupportViewModel> = {
    (handle: SavedStateHandle) ->
    SupportViewModel(
        handle = handle,
        remoteConfigReader = get(),
        getInfoForChatOperation = get(),
        regionLoadUseCase = get()
    )
}
