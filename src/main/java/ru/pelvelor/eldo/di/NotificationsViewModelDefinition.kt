package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.notifications.viewmodel.NotificationsViewModel

/**
 * The channel read and write use cases are injected separately, each resolved by type; the
 * screen's arguments Bundle becomes the handle.
 */
val NotificationsViewModelDefinition: Definition<NotificationsViewModel> = {
    (args: Bundle?) ->
    NotificationsViewModel(
        savedState = args.toSavedStateHandle(),
        getUserChannelsUseCase = get(),
        setUserChannelsUseCase = get()
    )
}
