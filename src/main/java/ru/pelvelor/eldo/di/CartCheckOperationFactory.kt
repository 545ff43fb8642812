/*
 * Builds a CartCheckOperation by resolving both constructor dependencies from the Koin scope, each
 * by its parameter's declared type; the definition parameters are never read.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.CartCheckOperation

object CartCheckOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return CartCheckOperation(
            handoverAvailabilityUseCase = scope.get(),
            cartPromoCheckUseCase = scope.get(),
        )
    }
}
