package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.SetDeliveryOperation

object SetDeliveryOperationFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Both setDeliveryUseCase and cartZoneRepository are resolved immediately, by parameter
        // type, from the scope.
        return SetDeliveryOperation(
            scope.get(),
            scope.get(),
        )
    }
}
