/*
 * Supplies GetLocalCartByIdUseCase to Koin by wrapping the scope's SubscriptionApi; resolution
 * fails if no SubscriptionApi definition is visible from that scope.
 */
package ru.pelvelor.eldo.di

import app.network.api.SubscriptionApi
import app.cart.usecase.GetLocalCartByIdUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetLocalCartByIdUseCaseFactory : Function2<Scope, DefinitionParameters, GetLocalCartByIdUseCase> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): GetLocalCartByIdUseCase {
        return GetLocalCartByIdUseCase(
            p1.get<SubscriptionApi>()
        )
    }
}
