/*
 * Builds a RetrieveCartInfoOperation from seven dependencies resolved eagerly in the Koin scope.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartInfoOperation

object RetrieveCartInfoOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Each positional scope.get() takes its type from the constructor parameter in the same
        // slot, so this order must follow the constructor.
        return RetrieveCartInfoOperation(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
