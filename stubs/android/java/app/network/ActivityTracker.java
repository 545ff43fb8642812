// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package app.network;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;

import com.lormero.sdk.AccessibilityEvents;

/** Watches the app's activities; the dispatcher takes their accessibility events (and drops them here). */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    public static class Dispatcher {
        public void dispatch(ActivityReference activity, AccessibilityEvents.EventType type, AccessibilityEvent event) {
        }
    }

    public final Dispatcher dispatcher = new Dispatcher();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
