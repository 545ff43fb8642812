/*
 * Creates a PutProductToCartOperation from four scope lookups: GetCartUseCase, RegionLoadUseCase,
 * PutProductToCartUseCase and PutMaterialItemToLocalCartOperation. PutProductToCartUseCaseFactory
 * in this package builds the third of these from CartApi and AuthChecker.
 */
package ru.pelvelor.eldo.di

import app.cart.usecase.GetCartUseCase
import app.region.usecase.RegionLoadUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.cart.PutMaterialItemToLocalCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartOperation
import ru.pelvelor.eldo.domain.usecase.cart.PutProductToCartUseCase

object PutProductToCartOperationFactory : Function2<Scope, a, PutProductToCartOperation> {
    override fun invoke(scope: Scope, parameters: a): PutProductToCartOperation {
        // All four are resolved eagerly, in argument order, before the constructor runs.
        return PutProductToCartOperation(
            scope.get(GetCartUseCase::class, null, null),
            scope.get(RegionLoadUseCase::class, null, null),
            scope.get(PutProductToCartUseCase::class, null, null),
            scope.get(PutMaterialItemToLocalCartOperation::class, null, null)
        )
    }
}
