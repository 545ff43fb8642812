/*
 * Builds a RegionStoreOperation from two dependencies that the Koin scope resolves by the declared
 * types of the constructor's first and second parameters.
 */
package ru.pelvelor.eldo.di

import app.region.usecase.RegionStoreOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

object RegionStoreOperationFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RegionStoreOperation(
            scope.get(),
            scope.get(),
        )
    }
}
