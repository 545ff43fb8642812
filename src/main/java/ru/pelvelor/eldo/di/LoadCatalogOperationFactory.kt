/*
 * Koin definition that creates a LoadCatalogOperation from two dependencies resolved in the
 * calling scope.
 */
package ru.pelvelor.eldo.di

import app.catalog.operation.LoadCatalogOperation
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoadCatalogOperationFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Each get() infers its type from the constructor slot it fills, so the two calls can
        // resolve different bindings.
        return LoadCatalogOperation(
            scope.get(),
            scope.get()
        )
    }
}
