/*
 * Koin definition that creates a RequestCompetitorPriceUseCase from a single dependency taken from
 * the calling scope.
 */
package ru.pelvelor.eldo.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.competitor.RequestCompetitorPriceUseCase

internal object RequestCompetitorPriceUseCaseFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // If the scope has no definition for the inferred parameter type, get() throws and no
        // instance is built.
        return RequestCompetitorPriceUseCase(
            scope.get()
        )
    }
}
