package ru.pelvelor.eldo.di

import d1.q.f0
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.content.web.viewmodel.WebViewModel

/**
 * The handle is the only dependency; it is never resolved with get().
 */
val WebViewModelDefinition: Definition<WebViewModel> = {
    (handle: f0) ->
    WebViewModel(
        handle = handle
    )
}
