package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.product.gbp.gbpbottomsheet.viewmodel.GbpListViewModel

/**
 * The caller passes the SavedStateHandle; competitorPricesOperation must be declared, or creation
 * fails.
 */
val GbpListViewModelDefinition: Module.() -> Unit = {
    viewModel { (savedStateHandle: SavedStateHandle) ->
        GbpListViewModel(
            savedStateHandle = savedStateHandle,
            competitorPricesOperation = get()
        )
    }
}
