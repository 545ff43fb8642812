/*
 * Koin definition for the rating facet view model, which takes only a SavedStateHandle built from
 * the non-null Bundle passed first; nothing is resolved from the scope.
 */
package ru.pelvelor.eldo.di

import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.ratingfacet.viewmodel.RatingFacetViewModel

internal object RatingFacetViewModelDefinition : (Scope, a) -> RatingFacetViewModel {

    override fun invoke(scope: Scope, params: a): RatingFacetViewModel {
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return RatingFacetViewModel(savedState = handle)
    }
}
