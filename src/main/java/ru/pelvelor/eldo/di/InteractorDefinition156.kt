/*
 * Koin definition that supplies CartHandoverValidationUseCase by returning the type's INSTANCE
 * field rather than building a new object.
 */
package ru.pelvelor.eldo.di

import app.cart.usecase.CartHandoverValidationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object InteractorDefinition156 : Function2<Scope, a, CartHandoverValidationUseCase> {
    override fun invoke(scope: Scope, params: a): CartHandoverValidationUseCase {
        // No scope lookup happens, so this resolves without any other registration.
        return CartHandoverValidationUseCase.INSTANCE
    }
}
