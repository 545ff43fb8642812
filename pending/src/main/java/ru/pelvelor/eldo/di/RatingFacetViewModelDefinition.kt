package ru.pelvelor.eldo.di

import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.ratingfacet.viewmodel.RatingFacetViewModel

internal object RatingFacetViewModelDefinition : (Scope, a) -> RatingFacetViewModel {

    override fun invoke(scope: Scope, params: a): RatingFacetViewModel {
        // As with the other single-handle facets, no dependency comes from the scope.
        val (handle: f0) = params
        return RatingFacetViewModel(handle = handle)
    }
}
