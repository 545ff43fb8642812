/*
 * Supplies GetLocalCartUseCase to Koin, built on the same scope-resolved SubscriptionApi type that
 * the by-id variant and the other local-cart factories use.
 */
package ru.pelvelor.eldo.di

import app.network.api.SubscriptionApi
import app.cart.usecase.GetLocalCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetLocalCartUseCaseFactory : Function2<Scope, DefinitionParameters, GetLocalCartUseCase> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): GetLocalCartUseCase {
        return GetLocalCartUseCase(
            p1.get<SubscriptionApi>()
        )
    }
}
