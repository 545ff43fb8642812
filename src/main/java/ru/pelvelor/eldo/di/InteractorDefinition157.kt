/*
 * Koin definition that supplies CartPaymentTypeCheckUseCase by returning its INSTANCE field, so it
 * depends on no other registered definition in the scope.
 */
package ru.pelvelor.eldo.di

import app.cart.usecase.CartPaymentTypeCheckUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object InteractorDefinition157 : Function2<Scope, a, CartPaymentTypeCheckUseCase> {
    override fun invoke(scope: Scope, params: a): CartPaymentTypeCheckUseCase {
        return CartPaymentTypeCheckUseCase.INSTANCE
    }
}
