/*
 * Makes a ProductDetailsOperation for Koin, resolving both constructor dependencies from the scope
 * in argument order, each by type.
 */
package ru.pelvelor.eldo.di

import app.product.details.ProductDetailsOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductDetailsOperationFactory : Function2<Scope, DefinitionParameters, ProductDetailsOperation> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = ProductDetailsOperation(
        scope.get(),
        scope.get()
    )
}
