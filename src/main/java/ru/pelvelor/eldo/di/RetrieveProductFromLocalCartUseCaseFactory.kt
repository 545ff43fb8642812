/*
 * Builds RetrieveProductFromLocalCartUseCase on the scope's SubscriptionApi; both the put and
 * delete single-item operations resolve this use case, so their factories depend on this
 * definition being registered.
 */
package ru.pelvelor.eldo.di

import app.network.api.SubscriptionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveProductFromLocalCartUseCase

object RetrieveProductFromLocalCartUseCaseFactory : Function2<Scope, DefinitionParameters, RetrieveProductFromLocalCartUseCase> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): RetrieveProductFromLocalCartUseCase {
        return RetrieveProductFromLocalCartUseCase(
            p1.get<SubscriptionApi>()
        )
    }
}
