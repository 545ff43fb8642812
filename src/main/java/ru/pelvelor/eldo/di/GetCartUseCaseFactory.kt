package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetCartUseCaseFactory : Function2<Scope, DefinitionParameters, GetCartUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetCartUseCase {
        // GetCartUseCase is consumed by the RetrieveCart, ChangeHandoverType and PutProductToCart
        // operation factories.
        return GetCartUseCase(
            scope.get(CartApi::class, null, null)
        )
    }
}
