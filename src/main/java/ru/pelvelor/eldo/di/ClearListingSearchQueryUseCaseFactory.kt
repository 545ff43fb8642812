/*
 * Builds a ClearListingSearchQueryUseCase with its single dependency taken from the Koin scope;
 * resolution throws if the scope holds no definition for that type.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.ClearListingSearchQueryUseCase

object ClearListingSearchQueryUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ClearListingSearchQueryUseCase(scope.get())
    }
}
