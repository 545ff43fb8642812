/*
 * Declares the Koin module that registers the view model definition objects: two as factories
 * bound to interface types, and seventeen through viewModel.
 */
@file:JvmName("ViewModelsModuleKt")

package ru.pelvelor.eldo.di

import app.logging.action.LogEvents
import app.sync.command.SyncCommands
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * With override = false, registering the same type twice in this module is an error at load, not a
 * silent replacement.
 */
val viewModelsModule = module(override = false) {
    // Registered as LogEvents, so consumers ask for that type rather than
    // LogStashServiceViewModel; factory makes a fresh instance per request.
    factory<LogEvents>(definition = LogStashServiceViewModelDefinition)
    factory<SyncCommands>(definition = SyncServiceViewModelDefinition)

    // Every viewModel entry reads its Bundle from the first parameter, so callers must pass the
    // screen's arguments first when requesting these.
    viewModel(definition = CalbeRixViewModelDefinition)
    viewModel(definition = FacetListViewModelDefinition)
    viewModel(definition = FacetSearchViewModelDefinition)

    viewModel(definition = RadioFacetViewModelDefinition)
    viewModel(definition = CheckFacetViewModelDefinition)
    viewModel(definition = RangeFacetViewModelDefinition)
    viewModel(definition = RalsaLiaViewModelDefinition)
    viewModel(definition = RatingFacetViewModelDefinition)

    viewModel(definition = MainSearchViewModelDefinition)
    viewModel(definition = SearchQueryViewModelDefinition)
    viewModel(definition = SearchResultViewModelDefinition)
    viewModel(definition = SearchSuggestionsViewModelDefinition)
    viewModel(definition = SearchCatalogViewModelDefinition)

    viewModel(definition = ProductCardViewModelDefinition)
    viewModel(definition = ProductPropertiesViewModelDefinition)
    viewModel(definition = ProductReviewsViewModelDefinition)

    viewModel(definition = ProductNewReviewViewModelDefinition)
}
