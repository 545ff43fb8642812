/*
 * Koin definition for the facet search view model: the first passed parameter becomes its
 * SavedStateHandle, and the remote config reader comes from the scope.
 */
package ru.pelvelor.eldo.di

import app.mapping.toSavedStateHandle
import app.config.access.RemoteConfigReader
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.facetsearch.viewmodel.FacetSearchViewModel

internal object FacetSearchViewModelDefinition : (Scope, a) -> FacetSearchViewModel {

    override fun invoke(scope: Scope, params: a): FacetSearchViewModel {
        // Unlike most definitions here, this one types it as Bundle?, so a null first parameter is
        // accepted and handed on to toSavedStateHandle.
        val (arguments: android.os.Bundle?) = params
        val handle = arguments.toSavedStateHandle()
        return FacetSearchViewModel(
            savedState = handle,
            remoteConfigInteractor = scope.get<RemoteConfigReader>(),
        )
    }
}
