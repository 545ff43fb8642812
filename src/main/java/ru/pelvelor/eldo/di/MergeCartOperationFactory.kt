/*
 * Creates MergeCartOperation from the scope's GetCartUseCase and CartApi, passed positionally in
 * that order; the interval factories wire the same pair the same way.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.MergeCartOperation

object MergeCartOperationFactory : Function2<Scope, DefinitionParameters, MergeCartOperation> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): MergeCartOperation {
        return MergeCartOperation(
            p1.get<GetCartUseCase>(),
            p1.get<CartApi>()
        )
    }
}
