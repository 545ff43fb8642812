package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.stores.viewmodel.MainStoresViewModel

/**
 * Each get() is typed by its constructor parameter; one missing registration fails this view
 * model's creation.
 */
val MainStoresViewModelDefinition: Definition<MainStoresViewModel> = {
    (handle: SavedStateHandle) ->
    MainStoresViewModel(
        handle = handle,
        regionStoreOperation = get(),
        getInfoForChatOperation = get(),
        getSettingsUseCase = get(),
        setMapViewModeUseCase = get()
    )
}
