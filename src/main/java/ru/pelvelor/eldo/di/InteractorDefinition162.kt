package ru.pelvelor.eldo.di

import app.cart.usecase.StoreUtilizationUseCase
import app.region.usecase.RegionLoadUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUtilizationUseCase

object InteractorDefinition162 : Function2<Scope, DefinitionParameters, StoreUtilizationUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): StoreUtilizationUseCase {
        // RetrieveUtilizationUseCase is resolved, not built here, so it needs its own registered
        // definition.
        return StoreUtilizationUseCase(scope.get<RetrieveUtilizationUseCase>(), scope.get<RegionLoadUseCase>())
    }
}
