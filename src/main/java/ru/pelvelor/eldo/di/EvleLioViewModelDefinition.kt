/*
 * Builds an EvleLioViewModel from a non-null Bundle, which becomes its SavedStateHandle, and one
 * publication use case taken from get().
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.content.evlelio.viewmodel.EvleLioViewModel

val EvleLioViewModelDefinition: Definition<EvleLioViewModel> = {
    (bundle: Bundle) ->
    EvleLioViewModel(
        savedState = bundle.toSavedStateHandle(),
        evleLioPublicationUseCase = get()
    )
}
