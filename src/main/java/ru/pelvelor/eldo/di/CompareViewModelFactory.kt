package ru.pelvelor.eldo.di

import ru.pelvelor.eldo.presentation.compare.viewmodel.CompareViewModel

import androidx.lifecycle.SavedStateHandle
import app.compare.usecase.CompareCategoryUseCase
import app.compare.usecase.CompareFlowUseCase
import ru.pelvelor.eldo.domain.usecase.compare.AddCompareItemUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RemoveCompareItemsUseCase
import ru.pelvelor.eldo.domain.usecase.compare.RetrieveCompareProductsOperation

/** Builds the view model from the names its Koin definition passes. */
fun CompareViewModel(
    handle: SavedStateHandle,
    compareFlowUseCase: CompareFlowUseCase,
    compareCategoryUseCase: CompareCategoryUseCase,
    retrieveCompareProductsOperation: RetrieveCompareProductsOperation,
    addCompareItemUseCase: AddCompareItemUseCase,
    removeCompareItemsUseCase: RemoveCompareItemsUseCase
) = CompareViewModel(
    savedState = handle,
    subscribeCompareCategoriesUseCase = compareFlowUseCase,
    retrieveCompareProductIdsUseCase = compareCategoryUseCase,
    retrieveCompareProductsOperation = retrieveCompareProductsOperation,
    addCompareItemUseCase = addCompareItemUseCase,
    removeCompareItemsUseCase = removeCompareItemsUseCase
)
