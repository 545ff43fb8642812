package ru.pelvelor.eldo.di

import app.config.access.AuthChecker
import app.network.api.CartApi
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartUseCase

object PutProductToCartUseCaseFactory : Function2<Scope, a, PutProductToCartUseCase> {
    override fun invoke(scope: Scope, parameters: a): PutProductToCartUseCase {
        // Takes AuthChecker alongside CartApi; RetrieveCartOperationFactory also passes an
        // AuthChecker to its operation.
        return PutProductToCartUseCase(
            cartApi = scope.b(CartApi::class, null, null),
            authChecker = scope.b(AuthChecker::class, null, null)
        )
    }
}
