/*
 * Contract for sending analytics: set a named user property, or log an event with optional screen
 * context.
 */
package app.analytics.firebase;

import app.analytics.event.FirebaseEvent;
import ru.pelvelor.eldo.domain.analytics.ScreenInfo;

public interface AnalyticsTracker {
    void setUserProperty(String property, String value);

    void logEvent(FirebaseEvent event, ScreenInfo screen);
}
