/*
 * Builds a StoreListingSearchQueryUseCase backed by the scope's CatalogApi, the same API that
 * CatalogFlowOperationFactory uses.
 */
package ru.pelvelor.eldo.di

import app.network.api.CatalogApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.StoreListingSearchQueryUseCase

object StoreListingSearchQueryUseCaseFactory : Function2<Scope, a, StoreListingSearchQueryUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: a
    ): StoreListingSearchQueryUseCase {
        // Every call performs a fresh scope lookup. Whether the CatalogApi instance is shared
        // depends on how it is declared in the Koin module.
        return StoreListingSearchQueryUseCase(
            scope.get(CatalogApi::class, null, null)
        )
    }
}
