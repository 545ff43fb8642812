/*
 * Koin definition that builds the category listing view model from the caller's arguments Bundle,
 * plus two dependencies resolved from the scope each time it runs.
 */
package ru.pelvelor.eldo.di

import app.config.access.RemoteConfigReader
import app.usecase.category.CategoryListingOperation
import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.listing.viewmodel.CalbeRixViewModel

internal object CalbeRixViewModelDefinition : (Scope, a) -> CalbeRixViewModel {

    override fun invoke(scope: Scope, params: a): CalbeRixViewModel {
        // Destructuring takes the first passed parameter as a non-null Bundle, so callers must put
        // the Bundle first.
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return CalbeRixViewModel(
            savedState = handle,
            remoteConfigInteractor = scope.get<RemoteConfigReader>(),
            retrieveCategoryListingOperation = scope.get<CategoryListingOperation>(),
        )
    }
}
