package ru.pelvelor.eldo.di

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.checkfacet.viewmodel.CheckFacetViewModel

internal object CheckFacetViewModelDefinition : (Scope, DefinitionParameters) -> CheckFacetViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): CheckFacetViewModel {
        // No scope lookups here: the first passed parameter is the whole input.
        val (handle: SavedStateHandle) = params
        return CheckFacetViewModel(handle = handle)
    }
}
