package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.content.web.viewmodel.WebViewModel

/**
 * The handle, made from the Bundle the screen passes, is the only dependency; nothing is resolved
 * with get().
 */
val WebViewModelDefinition: Definition<WebViewModel> = {
    (bundle: Bundle) ->
    WebViewModel(
        savedState = bundle.toSavedStateHandle()
    )
}
