package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.EvleLioViewModel

/**
 * The handle comes from the caller; the publication use case comes from the scope.
 */
val EvleLioViewModelDefinition: Definition<EvleLioViewModel> = {
    (handle: SavedStateHandle) ->
    EvleLioViewModel(
        handle = handle,
        retrieveEvleLioPublicationUseCase = get()
    )
}
