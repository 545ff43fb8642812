/*
 * Constructs PutMaterialItemToLocalCartOperation from the scope's SubscriptionApi and
 * RetrieveProductFromLocalCartUseCase.
 */
package ru.pelvelor.eldo.di

import app.network.api.SubscriptionApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.PutMaterialItemToLocalCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveProductFromLocalCartUseCase

object PutMaterialItemToLocalCartOperationFactory : Function2<Scope, DefinitionParameters, PutMaterialItemToLocalCartOperation> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): PutMaterialItemToLocalCartOperation {
        // Here the API comes first, unlike in the delete operation's factory, so this order must
        // follow this constructor rather than that one.
        return PutMaterialItemToLocalCartOperation(
            p1.get<SubscriptionApi>(),
            p1.get<RetrieveProductFromLocalCartUseCase>()
        )
    }
}
