package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.EvleLioViewModel

/**
 * The handle comes from the caller; the publication use case comes from the scope.
 */
val EvleLioViewModelDefinition: Definition<EvleLioViewModel> = {
    (handle: f0) ->
    EvleLioViewModel(
        handle = handle,
        retrieveEvleLioPublicationUseCase = get()
    )
}
