/*
 * Builds a DeleteProductFromCartOperation from three scope-resolved dependencies, each typed by
 * its constructor position, so reordering the constructor's parameters changes what Koin looks up.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.DeleteProductFromCartOperation

object DeleteProductFromCartOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return DeleteProductFromCartOperation(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
