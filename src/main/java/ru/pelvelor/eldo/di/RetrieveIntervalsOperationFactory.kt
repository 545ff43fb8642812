/*
 * Creates RetrieveIntervalsOperation from GetCartUseCase and CartApi resolved from the scope, the
 * same pair and order used by the set-interval and merge factories; no parameters are read.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveIntervalsOperation

object RetrieveIntervalsOperationFactory : Function2<Scope, DefinitionParameters, RetrieveIntervalsOperation> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): RetrieveIntervalsOperation {
        return RetrieveIntervalsOperation(
            p1.get<GetCartUseCase>(),
            p1.get<CartApi>()
        )
    }
}
