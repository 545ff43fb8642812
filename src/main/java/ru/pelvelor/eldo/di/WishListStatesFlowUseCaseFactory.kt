/*
 * Provides a WishListStatesFlowUseCase to Koin, resolving its single constructor argument from the
 * scope by the declared parameter type.
 */
package ru.pelvelor.eldo.di

import app.favorites.usecase.WishListStatesFlowUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WishListStatesFlowUseCaseFactory : Function2<Scope, DefinitionParameters, WishListStatesFlowUseCase> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = WishListStatesFlowUseCase(
        scope.get()
    )
}
