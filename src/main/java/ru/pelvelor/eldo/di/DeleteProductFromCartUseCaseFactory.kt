package ru.pelvelor.eldo.di

import app.cart.usecase.DeleteProductFromCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition for DeleteProductFromCartUseCase; the narrower return type still satisfies the
 * function type's Any.
 */
object DeleteProductFromCartUseCaseFactory : (Scope, DefinitionParameters) -> Any {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteProductFromCartUseCase =
        DeleteProductFromCartUseCase(scope.get())
}
