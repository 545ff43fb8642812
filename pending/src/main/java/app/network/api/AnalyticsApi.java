package app.network.api;

import app.model.userproperty.UserProperty;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ru.pelvelor.eldo.domain.analytics.AnalyticsEvent;
import ru.pelvelor.eldo.domain.analytics.ScreenInfo;

/**
 * Both methods suspend and resolve only to Unit, so callers learn of success or of a thrown
 * failure, never of a value.
 */
public interface AnalyticsApi {

    Object submitEvents(UserProperty userProperty, Continuation<? super Unit> continuation);

    Object trackScreenEvent(
        AnalyticsEvent analyticsEvent,
        ScreenInfo screenInfo,
        Continuation<? super Unit> continuation
    );
}
