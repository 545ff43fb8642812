/*
 * Builds a CompareViewModel from a SavedStateHandle the caller passes directly (f0 is only an
 * import alias), plus five compare use cases resolved by type with get().
 */
package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle as f0
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.presentation.compare.viewmodel.CompareViewModel

val CompareViewModelDefinition: Definition<CompareViewModel> = {
    (handle: f0) ->

    CompareViewModel(
        handle = handle,
        compareFlowUseCase = get(),
        compareCategoryUseCase = get(),
        retrieveCompareProductsOperation = get(),
        addCompareItemUseCase = get(),
        removeCompareItemsUseCase = get()
    )
}
