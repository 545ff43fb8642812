/*
 * Builds a SetDeliveryOperation from two dependencies resolved from the Koin scope; each
 * invocation constructs a new operation, while the resolved dependencies' lifetimes depend on
 * their own definitions.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.SetDeliveryOperation

object SetDeliveryOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return SetDeliveryOperation(
            scope.get(),
            scope.get(),
        )
    }
}
