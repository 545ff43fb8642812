package ru.pelvelor.eldo.di

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.profile.stores.viewmodel.MainStoresViewModel

/**
 * Each get() is typed by its constructor parameter; one missing registration fails this view
 * model's creation. The screen passes its arguments Bundle, which becomes the handle.
 */
val MainStoresViewModelDefinition: Definition<MainStoresViewModel> = {
    (args: Bundle?) ->
    MainStoresViewModel(
        savedState = SavedStateHandle(args?.keySet()?.associateWith { args.get(it) } ?: emptyMap()),
        retrieveStoreDetailsForCityOperation = get(),
        getInfoForChatOperation = get(),
        retrieveStoresViewModeUseCase = get(),
        saveStoresViewModeUseCase = get()
    )
}
