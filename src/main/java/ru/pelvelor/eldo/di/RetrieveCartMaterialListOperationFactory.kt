/*
 * Assembles RetrieveCartMaterialListOperation from four scope lookups: GetCartUseCase,
 * PutMaterialItemsListToLocalCartOperation, ClearLocalCartMaterialListUseCase and CartApi.
 */
package ru.pelvelor.eldo.di

import app.network.api.CartApi
import app.cart.usecase.GetCartUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.ClearLocalCartMaterialListUseCase
import ru.pelvelor.eldo.domain.usecase.cart.PutMaterialItemsListToLocalCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartMaterialListOperation

object RetrieveCartMaterialListOperationFactory : Function2<Scope, DefinitionParameters, RetrieveCartMaterialListOperation> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): RetrieveCartMaterialListOperation {
        // The put-list operation pulls in its own ClearLocalCartMaterialListUseCase, so resolving
        // this operation reaches that definition twice, once directly and once through the
        // put-list definition.
        return RetrieveCartMaterialListOperation(
            p1.get<GetCartUseCase>(),
            p1.get<PutMaterialItemsListToLocalCartOperation>(),
            p1.get<ClearLocalCartMaterialListUseCase>(),
            p1.get<CartApi>()
        )
    }

}
