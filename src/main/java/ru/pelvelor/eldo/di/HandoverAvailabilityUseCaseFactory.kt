/*
 * Creates a HandoverAvailabilityUseCase without dependencies; neither the scope nor the definition
 * parameters are read, and each call returns a fresh instance.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.HandoverAvailabilityUseCase

object HandoverAvailabilityUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return HandoverAvailabilityUseCase()
    }
}
