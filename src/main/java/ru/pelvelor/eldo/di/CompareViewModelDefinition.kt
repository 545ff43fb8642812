package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.compare.viewmodel.CompareViewModel

/**
 * Each get() resolves by its constructor parameter's type, so all five need registered
 * definitions. The screen passes its arguments Bundle, read through a SavedStateHandle.
 */
val CompareViewModelDefinition: Definition<CompareViewModel> = {
    (arguments: Bundle?) ->

    CompareViewModel(
        savedState = arguments.toSavedStateHandle(),
        subscribeCompareCategoriesUseCase = get(),
        retrieveCompareProductIdsUseCase = get(),
        retrieveCompareProductsOperation = get(),
        addCompareItemUseCase = get(),
        removeCompareItemsUseCase = get()
    )
}
