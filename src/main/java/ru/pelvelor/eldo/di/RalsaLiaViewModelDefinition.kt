/*
 * Koin definition for RalsaLiaViewModel: the non-null Bundle passed first becomes its
 * SavedStateHandle, and a RegionLoadUseCase from the scope is handed over as its current region
 * use case.
 */
package ru.pelvelor.eldo.di

import app.region.usecase.RegionLoadUseCase
import android.os.Bundle
import app.mapping.toSavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.storefacet.viewmodel.RalsaLiaViewModel

internal object RalsaLiaViewModelDefinition : (Scope, a) -> RalsaLiaViewModel {

    override fun invoke(scope: Scope, params: a): RalsaLiaViewModel {
        val (bundle: Bundle) = params
        val handle = bundle.toSavedStateHandle()
        return RalsaLiaViewModel(
            savedState = handle,
            getCurrentRegionUseCase = scope.get<RegionLoadUseCase>(),
        )
    }
}
