package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.stores.viewmodel.MainStoresViewModel

/**
 * Each get() is typed by its constructor parameter; one missing registration fails this view
 * model's creation. The screen passes its arguments Bundle, which becomes the handle.
 */
val MainStoresViewModelDefinition: Definition<MainStoresViewModel> = {
    (args: Bundle?) ->
    MainStoresViewModel(
        savedState = args.toSavedStateHandle(),
        retrieveStoreDetailsForCityOperation = get(),
        getInfoForChatOperation = get(),
        retrieveStoresViewModeUseCase = get(),
        saveStoresViewModeUseCase = get()
    )
}
