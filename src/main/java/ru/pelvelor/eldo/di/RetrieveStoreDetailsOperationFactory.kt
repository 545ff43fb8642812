/*
 * Builds a RetrieveStoreDetailsOperation from two dependencies resolved immediately from the Koin
 * scope, so both definitions must exist when this factory is invoked.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.region.RetrieveStoreDetailsOperation

object RetrieveStoreDetailsOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RetrieveStoreDetailsOperation(
            scope.get(),
            scope.get(),
        )
    }
}
