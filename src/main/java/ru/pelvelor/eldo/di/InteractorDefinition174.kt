/*
 * Koin definition that builds a SetChequeDeliveryOperation from the cart getter and CartApi, both
 * resolved by type from the scope passed to invoke.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.SetChequeDeliveryOperation

object InteractorDefinition174 : Function2<Scope, a, SetChequeDeliveryOperation> {
    override fun invoke(scope: Scope, params: a): SetChequeDeliveryOperation {
        return SetChequeDeliveryOperation(scope.get<GetCartUseCase>(), scope.get<CartApi>())
    }
}
