package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.notifications.viewmodel.NotificationsViewModel

/**
 * The channel read and write use cases are injected separately, each resolved by type.
 */
val NotificationsViewModelDefinition: Definition<NotificationsViewModel> = {
    (handle: SavedStateHandle) ->
    NotificationsViewModel(
        handle = handle,
        getUserChannelsUseCase = get(),
        setUserChannelsUseCase = get()
    )
}
