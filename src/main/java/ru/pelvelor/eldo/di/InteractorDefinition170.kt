/*
 * Koin definition that builds a ChangeRegionUseCase around CartApi from the scope;
 * InteractorDefinition171 then requests this use case by type.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.ChangeRegionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object InteractorDefinition170 : Function2<Scope, a, ChangeRegionUseCase> {
    override fun invoke(scope: Scope, params: a): ChangeRegionUseCase {
        return ChangeRegionUseCase(scope.get<CartApi>())
    }
}
