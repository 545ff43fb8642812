/*
 * Koin definition for SendSimpleAnalyticsUseCase backed by the scope's AnalyticsApi;
 * AnalyticsInteractorFactory resolves this use case when it assembles an interactor for a screen.
 */
package ru.pelvelor.eldo.di

import app.network.api.AnalyticsApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.usecase.analytics.SendSimpleAnalyticsUseCase

object SendSimpleAnalyticsUseCaseFactory : Function2<Scope, DefinitionParameters, SendSimpleAnalyticsUseCase> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): SendSimpleAnalyticsUseCase {
        return SendSimpleAnalyticsUseCase(
            p1.get<AnalyticsApi>()
        )
    }
}
