/*
 * Builds a RetrieveAddressSuggestionsUseCase whose only dependency comes from the Koin scope; a
 * missing definition for that type makes scope.get() throw when this factory runs.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveAddressSuggestionsUseCase

object RetrieveAddressSuggestionsUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RetrieveAddressSuggestionsUseCase(
            scope.get(),
        )
    }
}
