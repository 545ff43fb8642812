package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.HandoverAvailabilityUseCase

/**
 * No dependencies, so both the scope and the parameters go unused.
 */
object HandoverAvailabilityUseCaseFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return HandoverAvailabilityUseCase()
    }
}
