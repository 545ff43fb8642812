/*
 * Builds a LocalStatesFlowUseCase for Koin, passing in the single constructor dependency that the
 * scope resolves by its type.
 */
package ru.pelvelor.eldo.di

import app.favorites.usecase.LocalStatesFlowUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalStatesFlowUseCaseFactory : Function2<Scope, DefinitionParameters, LocalStatesFlowUseCase> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = LocalStatesFlowUseCase(
        scope.get()
    )
}
