/*
 * Builds a SetContactsOperation from two dependencies resolved from the Koin scope by parameter
 * type; the ParametersHolder argument is never consulted.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.SetContactsOperation

object SetContactsOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return SetContactsOperation(
            scope.get(),
            scope.get(),
        )
    }
}
