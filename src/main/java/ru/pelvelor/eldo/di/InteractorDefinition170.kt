package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.ChangeRegionUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InteractorDefinition170 : Function2<Scope, DefinitionParameters, ChangeRegionUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): ChangeRegionUseCase {
        // ChangeCartRegionOperation resolves this; it needs nothing but CartApi.
        return ChangeRegionUseCase(scope.get<CartApi>())
    }
}
