package ru.pelvelor.eldo.di

import app.network.api.CatalogApi
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.StoreListingSearchQueryUseCase

object StoreListingSearchQueryUseCaseFactory : Function2<Scope, a, StoreListingSearchQueryUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: a
    ): StoreListingSearchQueryUseCase {
        // Returns a new StoreListingSearchQueryUseCase on every call, with CatalogApi as its only
        // constructor dependency.
        return StoreListingSearchQueryUseCase(
            catalogApi = scope.b(CatalogApi::class, null, null)
        )
    }
}
