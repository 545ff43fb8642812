/*
 * Koin definition that constructs ClearLocalCartMaterialListUseCase around the SubscriptionApi
 * found in the current scope, so that API must be registered before this use case is requested.
 */
package ru.pelvelor.eldo.di

import app.network.api.SubscriptionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.ClearLocalCartMaterialListUseCase

object ClearLocalCartMaterialListUseCaseFactory : Function2<Scope, DefinitionParameters, ClearLocalCartMaterialListUseCase> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): ClearLocalCartMaterialListUseCase {
        return ClearLocalCartMaterialListUseCase(
            p1.get<SubscriptionApi>()
        )
    }
}
