/*
 * Koin definition that builds a StoreUtilizationUseCase from RetrieveUtilizationUseCase and the
 * region loader, so it reaches CartApi only through another definition.
 */
package ru.pelvelor.eldo.di

import app.cart.usecase.StoreUtilizationUseCase
import app.region.usecase.RegionLoadUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveUtilizationUseCase

object InteractorDefinition162 : Function2<Scope, a, StoreUtilizationUseCase> {
    override fun invoke(scope: Scope, params: a): StoreUtilizationUseCase {
        // Both lookups must resolve in this scope, or construction fails.
        return StoreUtilizationUseCase(scope.get<RetrieveUtilizationUseCase>(), scope.get<RegionLoadUseCase>())
    }
}
