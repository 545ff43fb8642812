/*
 * Builds a ChangePayTypeUseCase around one dependency resolved from the Koin scope by the
 * constructor parameter's type; the definition parameters go unused.
 */
package ru.pelvelor.eldo.di

import app.cart.usecase.ChangePayTypeUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as ParametersHolder
import org.koin.core.scope.Scope

object ChangePayTypeUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return ChangePayTypeUseCase(scope.get())
    }
}
