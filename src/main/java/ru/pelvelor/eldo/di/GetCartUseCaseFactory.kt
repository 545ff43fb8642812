/*
 * Koin factory function that wraps the scope's CartApi in a GetCartUseCase. The handover-type and
 * put-to-cart operation factories request this type.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object GetCartUseCaseFactory : Function2<Scope, a, GetCartUseCase> {
    override fun invoke(scope: Scope, parameters: a): GetCartUseCase {
        return GetCartUseCase(
            scope.get(CartApi::class, null, null)
        )
    }
}
