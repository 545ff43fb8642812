/*
 * Builds a RetrieveStoreObjectsOperation from two Koin-resolved dependencies whose types come from
 * the constructor's parameter positions; the definition parameters passed in are ignored.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveStoreObjectsOperation

object RetrieveStoreObjectsOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RetrieveStoreObjectsOperation(
            scope.get(),
            scope.get(),
        )
    }
}
