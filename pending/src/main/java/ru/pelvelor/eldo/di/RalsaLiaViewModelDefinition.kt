package ru.pelvelor.eldo.di

import app.region.usecase.RegionLoadUseCase
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.viewmodel.RalsaLiaViewModel

internal object RalsaLiaViewModelDefinition : (Scope, DefinitionParameters) -> RalsaLiaViewModel {

    override fun invoke(scope: Scope, params: DefinitionParameters): RalsaLiaViewModel {
        // Besides the passed handle, only RegionLoadUseCase is resolved, so it must be registered
        // in the scope.
        val (handle: SavedStateHandle) = params
        return RalsaLiaViewModel(
            handle = handle,
            regionLoadUseCase = scope.get<RegionLoadUseCase>(),
        )
    }
}
