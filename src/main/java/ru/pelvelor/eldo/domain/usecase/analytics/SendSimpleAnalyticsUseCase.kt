/*
 * Sends an analytics event, with its optional screen info, to the analytics API once for each
 * vendor entry whose enum ordinal is 0. Vendors with any other ordinal are skipped.
 */
package ru.pelvelor.eldo.domain.usecase.analytics

import app.network.api.AnalyticsApi
import ru.pelvelor.eldo.domain.analytics.AnalyticsEvent
import ru.pelvelor.eldo.domain.analytics.ScreenInfo
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseJobUseCase

class SendSimpleAnalyticsUseCase(
    private val analyticsRepository: AnalyticsApi,
) : BaseJobUseCase<SendSimpleAnalyticsUseCase.Params>() {

    override suspend fun run(params: Params?) {
        params ?: throw IllegalArgumentException("Invalid params")
        params.event.vendors.forEach {
            // only the first declared vendor is sent through the repository
            when (it.ordinal) {
                // If the vendor list holds the ordinal-0 constant twice, two calls are made. An
                // empty list sends nothing.
                0 -> analyticsRepository.trackScreenEvent(params.event, params.screen)
            }

        }
    }

    data class Params(val event: AnalyticsEvent, val screen: ScreenInfo?)
}
