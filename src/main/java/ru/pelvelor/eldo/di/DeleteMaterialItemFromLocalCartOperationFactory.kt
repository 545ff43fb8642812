/*
 * Builds DeleteMaterialItemFromLocalCartOperation from two scope lookups, the
 * RetrieveProductFromLocalCartUseCase and the SubscriptionApi.
 */
package ru.pelvelor.eldo.di

import app.network.api.SubscriptionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.DeleteMaterialItemFromLocalCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveProductFromLocalCartUseCase

object DeleteMaterialItemFromLocalCartOperationFactory : Function2<Scope, DefinitionParameters, DeleteMaterialItemFromLocalCartOperation> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): DeleteMaterialItemFromLocalCartOperation {
        // Arguments are positional, so this order must match the operation's constructor: use case
        // first, then API; the single-item put factory passes the same two types in reverse order.
        return DeleteMaterialItemFromLocalCartOperation(
            p1.get<RetrieveProductFromLocalCartUseCase>(),
            p1.get<SubscriptionApi>()
        )
    }
}
