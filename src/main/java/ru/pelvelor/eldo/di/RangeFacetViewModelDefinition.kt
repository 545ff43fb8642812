/*
 * Koin definition for the range facet view model; it needs only a SavedStateHandle built from the
 * non-null Bundle passed as the first parameter, and the scope goes unused.
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.rangefacet.viewmodel.RangeFacetViewModel

internal object RangeFacetViewModelDefinition : (Scope, a) -> RangeFacetViewModel {

    override fun invoke(scope: Scope, params: a): RangeFacetViewModel {
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return RangeFacetViewModel(
            savedState = handle
        )
    }
}
