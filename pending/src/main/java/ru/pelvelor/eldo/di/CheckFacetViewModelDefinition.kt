package ru.pelvelor.eldo.di

import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.checkfacet.viewmodel.CheckFacetViewModel

internal object CheckFacetViewModelDefinition : (Scope, a) -> CheckFacetViewModel {

    override fun invoke(scope: Scope, params: a): CheckFacetViewModel {
        // No scope lookups here: the first passed parameter is the whole input.
        val (handle: f0) = params
        return CheckFacetViewModel(handle = handle)
    }
}
