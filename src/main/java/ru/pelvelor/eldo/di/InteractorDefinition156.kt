package ru.pelvelor.eldo.di

import app.cart.usecase.CartHandoverValidationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InteractorDefinition156 : Function2<Scope, DefinitionParameters, CartHandoverValidationUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CartHandoverValidationUseCase {
        // No constructor call, so every resolution returns this same shared instance.
        return CartHandoverValidationUseCase.INSTANCE
    }
}
