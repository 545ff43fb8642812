/*
 * Koin definition for the check facet view model, which needs only a SavedStateHandle built from
 * the Bundle passed as the first parameter; nothing is resolved from the scope.
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.checkfacet.viewmodel.CheckFacetViewModel

internal object CheckFacetViewModelDefinition : (Scope, a) -> CheckFacetViewModel {

    override fun invoke(scope: Scope, params: a): CheckFacetViewModel {
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return CheckFacetViewModel(savedState = handle)
    }
}
