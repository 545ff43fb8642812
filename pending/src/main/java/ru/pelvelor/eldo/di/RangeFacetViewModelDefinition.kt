package ru.pelvelor.eldo.di

import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.rangefacet.viewmodel.RangeFacetViewModel

internal object RangeFacetViewModelDefinition : (Scope, a) -> RangeFacetViewModel {

    override fun invoke(scope: Scope, params: a): RangeFacetViewModel {
        // Built from the passed handle alone, so callers must always supply it.
        val (handle: f0) = params
        return RangeFacetViewModel(
            handle = handle
        )
    }
}
