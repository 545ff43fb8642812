package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.RetrieveCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RetrieveCartUseCaseFactory : Function2<Scope, DefinitionParameters, RetrieveCartUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RetrieveCartUseCase {
        // RetrieveCartUseCase needs only CartApi; RetrieveCartOperationFactory passes this type
        // on.
        return RetrieveCartUseCase(
            scope.get(CartApi::class, null, null)
        )
    }
}
