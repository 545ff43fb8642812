package ru.pelvelor.eldo.di

import app.config.access.RemoteConfigReader
import app.catalog.operation.listingsearch.ListingSearchOperation
import app.usecase.category.CategoryListingOperation
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.facetlist.viewmodel.FacetListViewModel

internal object FacetListViewModelDefinition : (Scope, DefinitionParameters) -> FacetListViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): FacetListViewModel {
        // The handle is the first passed parameter, and the other three dependencies come from the
        // scope. CalbeRixViewModel resolves CategoryListingOperation from the same scope.
        val (handle: SavedStateHandle) = params
        return FacetListViewModel(
            handle = handle,
            remoteConfigReader = scope.get<RemoteConfigReader>(),
            categoryListingOperation = scope.get<CategoryListingOperation>(),
            listingSearchOperation = scope.get<ListingSearchOperation>(),
        )
    }
}
