/*
 * Koin definition that builds an EnablePromoOperation from the cart getter and CartApi, both
 * resolved by type from the scope passed to invoke.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.EnablePromoOperation

object InteractorDefinition159 : Function2<Scope, a, EnablePromoOperation> {
    override fun invoke(scope: Scope, params: a): EnablePromoOperation {
        return EnablePromoOperation(scope.get<GetCartUseCase>(), scope.get<CartApi>())
    }
}
