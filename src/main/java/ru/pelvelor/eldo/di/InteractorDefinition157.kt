package ru.pelvelor.eldo.di

import app.cart.usecase.CartPaymentTypeCheckUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object InteractorDefinition157 : Function2<Scope, DefinitionParameters, CartPaymentTypeCheckUseCase> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CartPaymentTypeCheckUseCase {
        // Same shared instance each time; nothing is constructed per resolution.
        return CartPaymentTypeCheckUseCase.INSTANCE
    }
}
