/*
 * Creates a ProductAvailabilityOperation by resolving its two constructor arguments from the Koin
 * scope, one lookup per parameter, by declared type.
 */
package ru.pelvelor.eldo.di

import app.product.availability.ProductAvailabilityOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProductAvailabilityOperationFactory : Function2<Scope, DefinitionParameters, ProductAvailabilityOperation> {

    override fun invoke(scope: Scope, params: DefinitionParameters) = ProductAvailabilityOperation(
        scope.get(),
        scope.get()
    )
}
