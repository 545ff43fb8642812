@file:JvmName("ViewModelsModuleKt")

package ru.pelvelor.eldo.di

import app.logging.action.LogEvents
import app.sync.command.SyncCommands
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * override = false makes Koin reject a second definition for any of these view model types instead
 * of replacing the first, so each type below must be registered only once across all loaded
 * modules.
 */
val viewModelsModule = module(override = false) {
    factory<LogEvents>(definition = { LogStashServiceViewModelDefinition(this, it) })
    factory<SyncCommands>(definition = { SyncServiceViewModelDefinition(this, it) })

    viewModel(definition = { CalbeRixViewModelDefinition(this, it) })
    viewModel(definition = { FacetListViewModelDefinition(this, it) })
    viewModel(definition = { FacetSearchViewModelDefinition(this, it) })

    viewModel(definition = { RadioFacetViewModelDefinition(this, it) })
    viewModel(definition = { CheckFacetViewModelDefinition(this, it) })
    viewModel(definition = { RangeFacetViewModelDefinition(this, it) })
    viewModel(definition = { RalsaLiaViewModelDefinition(this, it) })
    viewModel(definition = { RatingFacetViewModelDefinition(this, it) })

    viewModel(definition = { MainSearchViewModelDefinition(this, it) })
    viewModel(definition = { SearchQueryViewModelDefinition(this, it) })
    viewModel(definition = { SearchResultViewModelDefinition(this, it) })
    viewModel(definition = { SearchSuggestionsViewModelDefinition(this, it) })
    viewModel(definition = { SearchCatalogViewModelDefinition(this, it) })

    viewModel(definition = { ProductCardViewModelDefinition(this, it) })
    viewModel(definition = { ProductPropertiesViewModelDefinition(this, it) })
    viewModel(definition = { ProductReviewsViewModelDefinition(this, it) })

    viewModel(definition = { ProductNewReviewViewModelDefinition(this, it) })
}
