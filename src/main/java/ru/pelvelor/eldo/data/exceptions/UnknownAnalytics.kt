/*
 * Exception wrapping an AnalyticsEvent, whose text goes into the base message; toString shows only
 * the event.
 */
package ru.pelvelor.eldo.data.exceptions

import ru.pelvelor.eldo.domain.analytics.AnalyticsEvent
import ru.pelvelor.eldo.domain.exceptions.CommonAppException

data class UnknownAnalytics(val analyticsEvent: AnalyticsEvent): CommonAppException("Unknown analytics event: $analyticsEvent") {

    override fun toString(): String {
        return "UnknownAnalytics(analyticsEvent=$analyticsEvent)"
    }
}
