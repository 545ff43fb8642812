package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.compare.viewmodel.CompareViewModel

/**
 * Each get() resolves by its constructor parameter's type, so all five need registered
 * definitions.
 */
val CompareViewModelDefinition: Definition<CompareViewModel> = {
    (handle: SavedStateHandle) ->

    CompareViewModel(
        handle = handle,
        compareFlowUseCase = get(),
        compareCategoryUseCase = get(),
        retrieveCompareProductsOperation = get(),
        addCompareItemUseCase = get(),
        removeCompareItemsUseCase = get()
    )
}
