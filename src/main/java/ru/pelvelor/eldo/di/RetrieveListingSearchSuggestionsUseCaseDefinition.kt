/*
 * Koin definition that creates RetrieveListingSearchSuggestionsUseCase from CatalogApi. It is
 * registered as a factory, so each request gets a new instance.
 */
package ru.pelvelor.eldo.di

import app.network.api.CatalogApi
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.catalog.suggestions.RetrieveListingSearchSuggestionsUseCase

val RetrieveListingSearchSuggestionsUseCaseDefinition: Definition<RetrieveListingSearchSuggestionsUseCase> = { RetrieveListingSearchSuggestionsUseCase(get<CatalogApi>()) }
