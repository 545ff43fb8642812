/*
 * Builds a DeleteProductFromCartUseCase from one dependency resolved in the Koin scope.
 */
package ru.pelvelor.eldo.di

import app.cart.usecase.DeleteProductFromCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

object DeleteProductFromCartUseCaseFactory : (Scope, ParametersHolder) -> Any {

    /**
     * The return type is narrowed from Any, so direct callers get the concrete use case without a
     * cast.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteProductFromCartUseCase =
        DeleteProductFromCartUseCase(scope.get())
}
