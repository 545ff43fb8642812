package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.product.credit.viewmodel.ProductCreditInfoViewModel

/**
 * Callers must supply the SavedStateHandle as a definition parameter, or resolution of this view
 * model fails.
 */
val ProductCreditInfoViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        ProductCreditInfoViewModel(
            savedStateHandle = savedStateHandle,
            configReader = get()
        )
    }
}
