/*
 * Koin definition that builds a GetPaylinkUseCase around CartApi, the only dependency it resolves
 * by type from the scope.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetPaylinkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object InteractorDefinition172 : Function2<Scope, a, GetPaylinkUseCase> {
    override fun invoke(scope: Scope, params: a): GetPaylinkUseCase {
        return GetPaylinkUseCase(scope.get<CartApi>())
    }
}
