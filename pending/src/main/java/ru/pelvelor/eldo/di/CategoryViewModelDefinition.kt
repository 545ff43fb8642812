package ru.pelvelor.eldo.di

import app.presentation.category.CategoryViewModel
import d1.q.f0
import org.koin.core.definition.Definition

/**
 * Takes only the handle passed by the caller; no scope lookups.
 */
val CategoryViewModelDefinition: Definition<CategoryViewModel> = {
    (handle: f0) ->

    CategoryViewModel(
        handle = handle
    )
}
