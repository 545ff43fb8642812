package ru.pelvelor.eldo.di

import app.cart.usecase.GetCartUseCase
import app.region.usecase.RegionLoadUseCase
import n1.a.b.i.a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.PutMaterialItemToLocalCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartUseCase

object PutProductToCartOperationFactory : Function2<Scope, a, PutProductToCartOperation> {
    override fun invoke(scope: Scope, parameters: a): PutProductToCartOperation {
        // Wraps PutProductToCartUseCase, whose factory supplies CartApi and AuthChecker, with
        // GetCartUseCase, RegionLoadUseCase and the local-cart item operation. All four scope
        // calls run before construction, unlike the lambda in RetrieveCartOperationFactory.
        return PutProductToCartOperation(
            getCartUseCase = scope.b(GetCartUseCase::class, null, null),
            regionLoadUseCase = scope.b(RegionLoadUseCase::class, null, null),
            putProductToCartUseCase = scope.b(PutProductToCartUseCase::class, null, null),
            putMaterialItemToLocalCartOperation = scope.b(PutMaterialItemToLocalCartOperation::class, null, null)
        )
    }
}
