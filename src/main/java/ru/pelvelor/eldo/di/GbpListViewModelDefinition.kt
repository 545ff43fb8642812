package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import ru.pelvelor.eldo.presentation.product.gbp.gbpbottomsheet.viewmodel.GbpListViewModel

/**
 * The caller passes the arguments bundle; CompetitorPricesOperation must be declared, or creation
 * fails.
 */
val GbpListViewModelDefinition: Module.() -> Unit = {
    viewModel { (arguments: Bundle?) ->
        GbpListViewModel(
            savedState = arguments.toSavedStateHandle(),
            retrieveCompetitorPricesOperation = get()
        )
    }
}
