/*
 * Builds a PutProductToCartUseCase from the scope's CartApi and AuthChecker, resolved in that
 * order.
 */
package ru.pelvelor.eldo.di

import app.config.access.AuthChecker
import app.network.api.CartApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartUseCase

object PutProductToCartUseCaseFactory : Function2<Scope, a, PutProductToCartUseCase> {
    override fun invoke(scope: Scope, parameters: a): PutProductToCartUseCase {
        // Unlike most factories here, this use case also needs AuthChecker, so Koin throws if the
        // scope has no binding for it.
        return PutProductToCartUseCase(
            scope.get(CartApi::class, null, null),
            scope.get(AuthChecker::class, null, null)
        )
    }
}
