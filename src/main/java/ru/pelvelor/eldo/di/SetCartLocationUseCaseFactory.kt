/*
 * Builds a SetCartLocationUseCase from three dependencies resolved in order from the Koin scope; a
 * missing definition for any of them makes this factory throw.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.region.SetCartLocationUseCase

object SetCartLocationUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return SetCartLocationUseCase(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
