/*
 * Koin factory function that builds a CatalogFlowOperation around the CatalogApi found in the
 * scope it is invoked with.
 */
package ru.pelvelor.eldo.di

import app.network.api.CatalogApi
import app.catalog.operation.CatalogFlowOperation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.DefinitionParameters as a
import org.koin.core.scope.Scope

object CatalogFlowOperationFactory : Function2<Scope, a, CatalogFlowOperation> {
    override fun invoke(scope: Scope, parameters: a): CatalogFlowOperation {
        // No qualifier is given, so the default CatalogApi binding is used.
        return CatalogFlowOperation(
            scope.get(CatalogApi::class, null, null)
        )
    }
}
