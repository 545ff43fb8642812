/*
 * Sends analytics to Firebase Analytics. User properties pass straight through, and each event
 * becomes a name plus a Bundle. logEvent merges the event's own params with two screen params
 * taken from the optional ScreenInfo. It drops every param whose value is null and writes the rest
 * into the Bundle by runtime type before logging. The FirebaseAnalytics instance is the only state
 * and is set once in the constructor.
 */
package app.analytics.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.analytics.event.FirebaseEvent;
import ru.pelvelor.eldo.domain.analytics.ScreenInfo;
import ru.pelvelor.eldo.domain.analytics.ScreenType;

public final class FirebaseAnalyticsTracker implements AnalyticsTracker {

    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseAnalyticsTracker(FirebaseAnalytics firebaseAnalytics) {
        // Fails fast on a null client, so bad wiring shows at construction rather than on the
        // first event.
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        this.firebaseAnalytics = firebaseAnalytics;
    }

    @Override
    public void setUserProperty(String property, String value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        // Both arguments must be non-null and are forwarded unchanged, with no length or name
        // checks here.
        firebaseAnalytics.setUserProperty(property, value);
    }

    @Override
    public void logEvent(FirebaseEvent event, ScreenInfo screen) {
        Intrinsics.checkNotNullParameter(event, "event");
        String eventName = event.name;
        // An event without a name is dropped silently: nothing is logged and no exception is
        // raised.
        if (eventName == null) return;
        FirebaseAnalytics analytics = this.firebaseAnalytics;
        Bundle bundle = new Bundle();
        Set params = event.params;
        // Two fixed slots: index 0 holds screen_name and index 1 holds screen_type. Either may end
        // up with a null value and is then filtered out below.
        FirebaseEvent.Param[] screenParams = new FirebaseEvent.Param[2];
        // Stays null when the screen or its type is null, so no screen_type is sent in that case.
        String screenType = null;
        screenParams[0] = new FirebaseEvent.Param("screen_name", screen != null ? screen.getName() : null);
        if (screen != null) {
            ScreenType type = screen.getType();
            if (type != null) {
                // Firebase naming of the screen type, by declaration order of ScreenType
                switch (type.ordinal()) {
                    case 0:
                        screenType = "Main";
                        break;
                    case 1:
                        screenType = "Catalog";
                        break;
                    case 2:
                        screenType = "Wishlist";
                        break;
                    case 3:
                        screenType = "Cart";
                        break;
                    case 4:
                        screenType = "Profile";
                        break;
                    case 5:
                        screenType = "SearchResults";
                        break;
                    case 6:
                        screenType = "ProductListing";
                        break;
                    case 7:
                        screenType = "ProductPage";
                        break;
                    case 8:
                        screenType = "Checkout";
                        break;
                    // Any ordinal past 8 throws, so a new ScreenType constant needs its own case
                    // here or logging an event on that screen will fail.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        screenParams[1] = new FirebaseEvent.Param("screen_type", screenType);
        // Screen params come after the event's own params. If both carry the same key and the
        // screen value is non-null, the later Bundle put replaces the event's value.
        Iterable allParams = CollectionsKt.plus(params, ArraysKt.asList(screenParams));
        ArrayList<FirebaseEvent.Param> nonNullParams = new ArrayList<>();

        // Nulls are removed first, so the type dispatch below never sees them.
        for (Object element : allParams) {
            if (((FirebaseEvent.Param) element).value != null) {
                nonNullParams.add((FirebaseEvent.Param) element);
            }
        }

        for (FirebaseEvent.Param param : nonNullParams) {
            String key = param.name;
            Object value = param.value;
            // Integers are widened and stored as long, e.g. Integer 5 becomes 5L, so both integral
            // types reach Firebase as long.
            if (value instanceof Integer) {
                int k = ((Number) value).intValue();
                bundle.putLong(key, k);
            } else if (value instanceof Long) {
                long l = ((Number) value).longValue();
                bundle.putLong(key, l);
            } else if (value instanceof Float) {
                // Floats are widened to double, which can show binary noise, e.g. 0.1f becomes
                // about 0.10000000149.
                double d = ((Number) value).floatValue();
                bundle.putDouble(key, d);
            } else if (value instanceof Double) {
                double d = ((Number) value).doubleValue();
                bundle.putDouble(key, d);
            } else if (String.valueOf(value).length() <= 100) {
                String str = String.valueOf(value);
                bundle.putString(key, str);
            }
        }

        // Logged even when the Bundle ends up empty.
        analytics.logEvent(eventName, bundle);
    }
}
