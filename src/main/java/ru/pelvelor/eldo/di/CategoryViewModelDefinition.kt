package ru.pelvelor.eldo.di

import app.presentation.category.CategoryViewModel
import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition

/**
 * Takes only the arguments passed by the caller; no scope lookups.
 */
val CategoryViewModelDefinition: Definition<CategoryViewModel> = {
    (arguments: Bundle?) ->

    // The screens pass their arguments Bundle; the view model reads them through a SavedStateHandle.
    CategoryViewModel(
        savedStateHandle = arguments.toSavedStateHandle()
    )
}
