package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetPaylinkUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InteractorDefinition172 : Function2<Scope, DefinitionParameters, GetPaylinkUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): GetPaylinkUseCase {
        // Only CartApi is injected; no other dependency lookups happen here.
        return GetPaylinkUseCase(scope.get<CartApi>())
    }
}
