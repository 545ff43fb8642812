package app.network.api;

import app.model.userproperty.UserProperty;
import ru.pelvelor.eldo.domain.analytics.AnalyticsEvent;
import ru.pelvelor.eldo.domain.analytics.ScreenInfo;

/**
 * Both methods suspend and resolve only to Unit, so callers learn of success or of a thrown
 * failure, never of a value.
 */
interface AnalyticsApi {
    suspend fun submitEvents(userProperty: UserProperty)
    suspend fun trackScreenEvent(
        analyticsEvent: AnalyticsEvent,
        screenInfo: ScreenInfo?
    )
}
