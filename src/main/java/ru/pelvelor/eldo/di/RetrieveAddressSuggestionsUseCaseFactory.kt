package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveAddressSuggestionsUseCase

object RetrieveAddressSuggestionsUseCaseFactory : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The cart zone repository is the only dependency, and the parameters are never read.
        return RetrieveAddressSuggestionsUseCase(
            scope.get(),
        )
    }
}
