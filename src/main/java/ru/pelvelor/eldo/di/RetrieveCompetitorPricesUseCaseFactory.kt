/*
 * Koin definition that creates a RetrieveCompetitorPricesUseCase from one dependency looked up in
 * the calling scope.
 */
package ru.pelvelor.eldo.di

import app.competitor.usecase.RetrieveCompetitorPricesUseCase
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RetrieveCompetitorPricesUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // A new use case is constructed on every invoke, and a failed lookup stops construction.
        return RetrieveCompetitorPricesUseCase(
            scope.get()
        )
    }
}
