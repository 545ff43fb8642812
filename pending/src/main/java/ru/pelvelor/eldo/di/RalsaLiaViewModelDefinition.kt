package ru.pelvelor.eldo.di

import app.region.usecase.RegionLoadUseCase
import d1.q.f0
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.presentation.calberix.facets.ralsalia.viewmodel.RalsaLiaViewModel

internal object RalsaLiaViewModelDefinition : (Scope, a) -> RalsaLiaViewModel {

    override fun invoke(scope: Scope, params: a): RalsaLiaViewModel {
        // Besides the passed handle, only RegionLoadUseCase is resolved, so it must be registered
        // in the scope.
        val (handle: f0) = params
        return RalsaLiaViewModel(
            handle = handle,
            regionLoadUseCase = scope.get<RegionLoadUseCase>(),
        )
    }
}
