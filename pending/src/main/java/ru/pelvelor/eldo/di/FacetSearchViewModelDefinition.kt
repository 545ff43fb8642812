package ru.pelvelor.eldo.di

import app.config.access.RemoteConfigReader
import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.facetsearch.viewmodel.FacetSearchViewModel

internal object FacetSearchViewModelDefinition : (Scope, a) -> FacetSearchViewModel {

    override fun invoke(scope: Scope, params: a): FacetSearchViewModel {
        // Only the handle is taken from the passed parameters; the remote config reader comes from
        // the scope.
        val (handle: f0) = params
        return FacetSearchViewModel(
            handle = handle,
            remoteConfigReader = scope.get<RemoteConfigReader>(),
        )
    }
}
