package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveStoreObjectsUseCase

object RetrieveStoreObjectsUseCaseFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The use case's only dependency is cartZoneRepository, resolved from the scope.
        return RetrieveStoreObjectsUseCase(
            scope.get(),
        )
    }
}
