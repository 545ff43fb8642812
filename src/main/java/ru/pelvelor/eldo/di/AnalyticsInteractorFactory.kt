/*
 * Builds an AnalyticsInteractor for one screen: the caller must pass that screen's ScreenInfo as
 * the first definition parameter, and both analytics use cases are resolved from the injecting
 * scope. Each interactor is therefore bound to a single screen while its senders come from shared
 * definitions.
 */
package ru.pelvelor.eldo.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import ru.pelvelor.eldo.domain.analytics.ScreenInfo
import ru.pelvelor.eldo.domain.interactor.AnalyticsInteractor
import ru.pelvelor.eldo.domain.usecase.analytics.SendSimpleAnalyticsUseCase
import ru.pelvelor.eldo.domain.usecase.analytics.SetUserPropertyAnalyticsUseCase

object AnalyticsInteractorFactory : Function2<Scope, DefinitionParameters, AnalyticsInteractor> {
    override fun invoke(
        p1: Scope,
        p2: DefinitionParameters
    ): AnalyticsInteractor {
        // The screen info comes in as the first definition parameter
        val (screenInfo: ScreenInfo) = p2
        // Named arguments bind each dependency to its constructor slot whatever the declaration
        // order.
        return AnalyticsInteractor(
            screenInfo = screenInfo,
            setUserPropertyAnalyticsUseCase = p1.get<SetUserPropertyAnalyticsUseCase>(),
            sendSimpleAnalyticsUseCase = p1.get<SendSimpleAnalyticsUseCase>()
        )
    }
}
