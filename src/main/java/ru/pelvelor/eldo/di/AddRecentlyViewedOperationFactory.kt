/*
 * Koin definition that creates an AddRecentlyViewedOperation, taking both constructor arguments
 * from the scope passed to invoke.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.catalog.recentlyviewed.AddRecentlyViewedOperation

internal object AddRecentlyViewedOperationFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // A new operation is built on every invoke, and the arguments are resolved left to right
        // in constructor order.
        return AddRecentlyViewedOperation(
            scope.get(),
            scope.get()
        )
    }
}
