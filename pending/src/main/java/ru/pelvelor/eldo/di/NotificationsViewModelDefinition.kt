package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.notifications.viewmodel.NotificationsViewModel

/**
 * The channel read and write use cases are injected separately, each resolved by type.
 */
val NotificationsViewModelDefinition: Definition<NotificationsViewModel> = {
    (handle: f0) ->
    NotificationsViewModel(
        handle = handle,
        getUserChannelsUseCase = get(),
        setUserChannelsUseCase = get()
    )
}
