/*
 * Koin definition that creates a CompetitorPricesOperation, taking both constructor arguments from
 * the scope given to invoke.
 */
package ru.pelvelor.eldo.di

import app.competitor.usecase.CompetitorPricesOperation
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CompetitorPricesOperationFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // The two get() calls run left to right, matching the constructor's parameter order.
        return CompetitorPricesOperation (
            scope.get(),
            scope.get()
        )
    }
}
