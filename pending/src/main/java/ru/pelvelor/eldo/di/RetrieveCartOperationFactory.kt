package ru.pelvelor.eldo.di

import app.config.access.AuthChecker
import app.cart.usecase.GetCartUseCase
import app.cart.usecase.RetrieveCartUseCase
import app.product.details.ProductDetailsOperation
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.ClearLocalCartMaterialListUseCase
import ru.pelvelor.eldo.domain.usecase.cart.PutMaterialItemsListToLocalCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.RetrieveCartOperation

object RetrieveCartOperationFactory : Function2<Scope, a, RetrieveCartOperation> {
    override fun invoke(scope: Scope, parameters: a): RetrieveCartOperation {
        // productDetailsOperation is passed as a lambda, so its scope call runs only when
        // RetrieveCartOperation invokes it, and again on every invocation. The other five
        // arguments are evaluated before the constructor runs.
        return RetrieveCartOperation(
            getCartUseCase = scope.b(GetCartUseCase::class, null, null),
            authChecker = scope.b(AuthChecker::class, null, null),
            retrieveCartUseCase = scope.b(RetrieveCartUseCase::class, null, null),
            putMaterialItemsListToLocalCartOperation = scope.b(PutMaterialItemsListToLocalCartOperation::class, null, null),
            clearLocalCartMaterialListUseCase = scope.b(ClearLocalCartMaterialListUseCase::class, null, null),
            productDetailsOperation = {scope.b(ProductDetailsOperation::class, null, null)},
        )
    }
}
