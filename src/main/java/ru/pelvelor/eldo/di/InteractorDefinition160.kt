/*
 * Koin definition that builds a CancelPromoOperation from the cart getter and CartApi, both
 * resolved by type from the scope passed to invoke.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.CancelPromoOperation

object InteractorDefinition160 : Function2<Scope, a, CancelPromoOperation> {
    override fun invoke(scope: Scope, params: a): CancelPromoOperation {
        return CancelPromoOperation(scope.get<GetCartUseCase>(), scope.get<CartApi>())
    }
}
