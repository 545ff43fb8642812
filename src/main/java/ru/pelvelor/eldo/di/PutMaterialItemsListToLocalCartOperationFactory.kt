/*
 * Builds PutMaterialItemsListToLocalCartOperation from the scope's
 * ClearLocalCartMaterialListUseCase and SubscriptionApi, in that positional order.
 */
package ru.pelvelor.eldo.di

import app.network.api.SubscriptionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.ClearLocalCartMaterialListUseCase
import ru.pelvelor.eldo.domain.usecase.cart.PutMaterialItemsListToLocalCartOperation

object PutMaterialItemsListToLocalCartOperationFactory : Function2<Scope, DefinitionParameters, PutMaterialItemsListToLocalCartOperation> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): PutMaterialItemsListToLocalCartOperation {
        // Resolving the clear use case runs its own definition, which itself resolves a
        // SubscriptionApi from the scope.
        return PutMaterialItemsListToLocalCartOperation(
            p1.get<ClearLocalCartMaterialListUseCase>(),
            p1.get<SubscriptionApi>()
        )
    }
}
