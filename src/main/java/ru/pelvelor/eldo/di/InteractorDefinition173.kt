/*
 * Koin definition that builds a RetrievePaymentStatusUseCase around CartApi, resolved by type from
 * the scope; if CartApi is not registered, this lookup fails.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.RetrievePaymentStatusUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object InteractorDefinition173 : Function2<Scope, a, RetrievePaymentStatusUseCase> {
    override fun invoke(scope: Scope, params: a): RetrievePaymentStatusUseCase {
        return RetrievePaymentStatusUseCase(scope.get<CartApi>())
    }
}
