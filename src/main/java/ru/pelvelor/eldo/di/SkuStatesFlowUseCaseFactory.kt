/*
 * Creates a SkuStatesFlowUseCase for Koin, giving it the one dependency the scope resolves from
 * the constructor parameter type.
 */
package ru.pelvelor.eldo.di

import app.favorites.usecase.SkuStatesFlowUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SkuStatesFlowUseCaseFactory : Function2<Scope, DefinitionParameters, SkuStatesFlowUseCase> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = SkuStatesFlowUseCase(
        scope.get()
    )
}
