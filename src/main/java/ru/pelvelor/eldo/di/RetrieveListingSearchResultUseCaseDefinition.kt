/*
 * Koin definition that creates RetrieveListingSearchResultUseCase over CatalogApi. The suggestions
 * use case is built on the same API type.
 */
package ru.pelvelor.eldo.di

import app.network.api.CatalogApi
import org.koin.core.definition.Definition
import ru.pelvelor.eldo.domain.usecase.catalog.searchresult.RetrieveListingSearchResultUseCase

val RetrieveListingSearchResultUseCaseDefinition: Definition<RetrieveListingSearchResultUseCase> = { RetrieveListingSearchResultUseCase(get<CatalogApi>()) }
