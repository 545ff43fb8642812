/*
 * Koin definition for the radio facet view model, built from a SavedStateHandle made from the
 * non-null Bundle passed first; like the other facet definitions without dependencies, it ignores
 * the scope.
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.radiofacet.viewmodel.RadioFacetViewModel

internal object RadioFacetViewModelDefinition : (Scope, a) -> RadioFacetViewModel {

    override fun invoke(scope: Scope, params: a): RadioFacetViewModel {
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return RadioFacetViewModel(savedState = handle)
    }
}
