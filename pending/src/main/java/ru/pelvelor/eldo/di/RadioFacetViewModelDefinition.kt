package ru.pelvelor.eldo.di

import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.radiofacet.viewmodel.RadioFacetViewModel

internal object RadioFacetViewModelDefinition : (Scope, a) -> RadioFacetViewModel {

    override fun invoke(scope: Scope, params: a): RadioFacetViewModel {
        // Needs nothing from the scope; its only input is the passed handle.
        val (handle: f0) = params
        return RadioFacetViewModel(handle = handle)
    }
}
