/*
 * Koin definition that builds a CheckVerificationSmsOperation from the cart getter and CartApi,
 * both fetched by type from the scope passed to invoke.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.CheckVerificationSmsOperation

object InteractorDefinition169 : Function2<Scope, a, CheckVerificationSmsOperation> {
    override fun invoke(scope: Scope, params: a): CheckVerificationSmsOperation {
        return CheckVerificationSmsOperation(scope.get<GetCartUseCase>(), scope.get<CartApi>())
    }
}
