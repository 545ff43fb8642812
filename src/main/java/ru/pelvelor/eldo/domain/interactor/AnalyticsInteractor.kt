/*
 * Sends analytics events and sets user properties by starting the matching use case in the
 * caller's scope, then awaiting its deferred result. Navigation events carry ScreenInfo's previous
 * screen, while other events carry the current ScreenInfo; a null ScreenInfo gives a null screen
 * either way. Failures raised while awaiting are caught by runCatching and dropped, so they do not
 * reach the caller.
 */
package ru.pelvelor.eldo.domain.interactor

import app.model.userproperty.UserProperty

import kotlinx.coroutines.CoroutineScope

import ru.pelvelor.eldo.domain.analytics.AnalyticsEvent
import ru.pelvelor.eldo.domain.analytics.NavigationEvent
import ru.pelvelor.eldo.domain.analytics.ScreenInfo
import ru.pelvelor.eldo.domain.usecase.analytics.SendSimpleAnalyticsUseCase
import ru.pelvelor.eldo.domain.usecase.analytics.SetUserPropertyAnalyticsUseCase

class AnalyticsInteractor(
    private val screenInfo: ScreenInfo?,
    private val setUserPropertyAnalyticsUseCase: SetUserPropertyAnalyticsUseCase,
    private val sendSimpleAnalyticsUseCase: SendSimpleAnalyticsUseCase,
) {
    suspend fun sendEvent(scope: CoroutineScope, event: AnalyticsEvent) {
        // Navigation events report the screen the user came from rather than the current one.
        val params = if (event is NavigationEvent) {
            SendSimpleAnalyticsUseCase.Params(
                event = event,
                screen = screenInfo?.prevScreen
            )
        } else {
            SendSimpleAnalyticsUseCase.Params(
                event = event,
                screen = screenInfo
            )
        }
        val deferred = sendSimpleAnalyticsUseCase.execute(scope, params)
        runCatching {
            deferred.await()
        }
    }

    suspend fun setUserProperty(scope: CoroutineScope, userProperty: UserProperty) {
        val deferred = setUserPropertyAnalyticsUseCase.execute(scope, userProperty)
        runCatching {
            deferred.await()
        }
    }
}
