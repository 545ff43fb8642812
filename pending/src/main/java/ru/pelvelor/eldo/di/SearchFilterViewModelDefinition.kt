package ru.pelvelor.eldo.di

import app.payment.router.SearchFilterViewModel
import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition

/**
 * Needs only the caller-supplied handle, which must be the first parameter.
 */
val SearchFilterViewModelDefinition: Definition<SearchFilterViewModel> = {
    (handle: SavedStateHandle) ->
    SearchFilterViewModel(
        handle = handle
    )
}
