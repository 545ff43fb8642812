/*
 * Wraps the scope's default CartApi in a RetrieveCartUseCase. RetrieveCartOperationFactory
 * resolves this type eagerly among its constructor arguments.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.RetrieveCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object RetrieveCartUseCaseFactory : Function2<Scope, a, RetrieveCartUseCase> {
    override fun invoke(scope: Scope, parameters: a): RetrieveCartUseCase {
        // Koin throws if CartApi is unbound.
        return RetrieveCartUseCase(
            scope.get(CartApi::class, null, null)
        )
    }
}
