/*
 * Submits a user property to the analytics API as a job with no result. A null property is
 * rejected with IllegalArgumentException before any call is made.
 */
package ru.pelvelor.eldo.domain.usecase.analytics

import app.model.userproperty.UserProperty
import app.network.api.AnalyticsApi
import ru.pelvelor.eldo.domain.usecase.base.usecase.BaseJobUseCase

class SetUserPropertyAnalyticsUseCase(
    private val analyticsRepository: AnalyticsApi,
) : BaseJobUseCase<UserProperty>() {

    override suspend fun run(params: UserProperty?) {
        params ?: throw IllegalArgumentException("Invalid params")
        analyticsRepository.submitEvents(params)
    }
}
