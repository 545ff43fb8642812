/*
 * Builds a ProductIdByCodeOperation, taking its two constructor arguments from the Koin scope,
 * where each lookup uses that parameter's type.
 */
package ru.pelvelor.eldo.di

import app.product.details.ProductIdByCodeOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductIdByCodeOperationFactory : Function2<Scope, DefinitionParameters, ProductIdByCodeOperation> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = ProductIdByCodeOperation(
        scope.get(),
        scope.get(),
    )
}
