package ru.pelvelor.eldo.di

import app.config.access.AuthChecker
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.RetrieveCartUseCase
import app.product.details.ProductDetailsOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.ClearLocalCartMaterialListUseCase
import ru.pelvelor.eldo.domain.usecase.cart.PutMaterialItemsListToLocalCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartOperation

object RetrieveCartOperationFactory : Function2<Scope, a, RetrieveCartOperation> {
    override fun invoke(scope: Scope, parameters: a): RetrieveCartOperation {
        // The product details operation is passed as a lambda, so its scope call runs only when
        // RetrieveCartOperation invokes it, and again on every invocation. The other five
        // arguments are evaluated before the constructor runs.
        return RetrieveCartOperation(
            scope.get(GetCartUseCase::class, null, null),
            scope.get(AuthChecker::class, null, null),
            scope.get(RetrieveCartUseCase::class, null, null),
            scope.get(PutMaterialItemsListToLocalCartOperation::class, null, null),
            scope.get(ClearLocalCartMaterialListUseCase::class, null, null),
            retrieveProductDetailsOperationProvider = {scope.get(ProductDetailsOperation::class, null, null)},
        )
    }
}
