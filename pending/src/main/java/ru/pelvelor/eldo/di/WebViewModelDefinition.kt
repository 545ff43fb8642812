package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.content.web.viewmodel.WebViewModel

/**
 * The handle is the only dependency; it is never resolved with get().
 */
val WebViewModelDefinition: Definition<WebViewModel> = {
    (handle: SavedStateHandle) ->
    WebViewModel(
        handle = handle
    )
}
