package ru.pelvelor.eldo.di

import app.config.access.RemoteConfigReader
import app.catalog.operation.listingsearch.ListingSearchOperation
import app.usecase.category.CategoryListingOperation
import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.facetlist.viewmodel.FacetListViewModel

internal object FacetListViewModelDefinition : (Scope, a) -> FacetListViewModel {

    override fun invoke(scope: Scope, params: a): FacetListViewModel {
        // The handle is the first passed parameter, and the other three dependencies come from the
        // scope. CalbeRixViewModel resolves CategoryListingOperation from the same scope.
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return FacetListViewModel(
            savedState = handle,
            remoteConfigInteractor = scope.get<RemoteConfigReader>(),
            retrieveCategoryListingOperation = scope.get<CategoryListingOperation>(),
            retrieveListingSearchResultOperation = scope.get<ListingSearchOperation>(),
        )
    }
}
