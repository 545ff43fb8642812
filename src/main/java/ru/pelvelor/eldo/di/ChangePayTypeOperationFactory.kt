/*
 * Builds a ChangePayTypeOperation from two dependencies resolved from the Koin scope; each type is
 * inferred from the constructor parameter in the same position, so argument order matters.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.ChangePayTypeOperation

object ChangePayTypeOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ChangePayTypeOperation(
            scope.get(),
            scope.get(),
        )
    }
}
