/*
 * Builds a RetrieveStoreObjectsUseCase with one dependency resolved from the Koin scope, returned
 * as Any so the object fits the (Scope, ParametersHolder) -> Any definition shape.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveStoreObjectsUseCase

object RetrieveStoreObjectsUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RetrieveStoreObjectsUseCase(
            scope.get(),
        )
    }
}
