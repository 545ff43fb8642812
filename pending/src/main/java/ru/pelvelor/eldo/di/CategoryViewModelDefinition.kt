package ru.pelvelor.eldo.di

import app.presentation.category.CategoryViewModel
import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition

/**
 * Takes only the handle passed by the caller; no scope lookups.
 */
val CategoryViewModelDefinition: Definition<CategoryViewModel> = {
    (handle: SavedStateHandle) ->

    CategoryViewModel(
        handle = handle
    )
}
