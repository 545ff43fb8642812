/*
 * Koin definition for the search catalog view model: the Bundle passed first becomes its
 * SavedStateHandle, and the catalog tree operation is resolved from the scope each time a view
 * model is created.
 */
package ru.pelvelor.eldo.di

import app.catalog.operation.catalogtree.RetrieveCatalogTreeOperation
import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.search.catalog.viewmodel.SearchCatalogViewModel

internal object SearchCatalogViewModelDefinition : (Scope, a) -> SearchCatalogViewModel {

    override fun invoke(scope: Scope, params: a): SearchCatalogViewModel {
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return SearchCatalogViewModel(
            savedState = handle,
            catalogTreeOperation = scope.get<RetrieveCatalogTreeOperation>(),
        )
    }
}
