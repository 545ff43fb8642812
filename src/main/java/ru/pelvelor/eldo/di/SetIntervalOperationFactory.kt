/*
 * Creates SetIntervalOperation from the scope's GetCartUseCase and CartApi, in that order,
 * matching how the retrieve-intervals and merge factories wire the same two dependencies.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.SetIntervalOperation

object SetIntervalOperationFactory : Function2<Scope, DefinitionParameters, SetIntervalOperation> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): SetIntervalOperation {
        return SetIntervalOperation(
            p1.get<GetCartUseCase>(),
            p1.get<CartApi>()
        )
    }
}
