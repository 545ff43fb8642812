/*
 * Supplies SetUserPropertyAnalyticsUseCase built on the scope's AnalyticsApi, the same API type
 * that backs SendSimpleAnalyticsUseCase; the analytics interactor factory resolves both use cases.
 */
package ru.pelvelor.eldo.di

import app.network.api.AnalyticsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.analytics.SetUserPropertyAnalyticsUseCase

object SetUserPropertyAnalyticsUseCaseFactory : Function2<Scope, DefinitionParameters, SetUserPropertyAnalyticsUseCase> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): SetUserPropertyAnalyticsUseCase {
        return SetUserPropertyAnalyticsUseCase(
            p1.get<AnalyticsApi>()
        )
    }
}
