// Stand-in for Yandex MapKit's com.yandex.mapkit.MapKitFactory (the SDK is not served by any
// registry here). Only the members the app calls; the map itself is never drawn.
package com.yandex.mapkit;

import android.content.Context;

public final class MapKitFactory {

    private static String apiKey;
    private static MapKit instance;

    private MapKitFactory() {
    }

    /** Keeps the key; the real SDK needs it before its first initialisation. */
    public static void setApiKey(String key) {
        apiKey = key;
    }

    /** Makes the single MapKit instance; the real SDK loads its native renderer here. */
    public static void initialize(Context context) {
        if (instance == null) {
            instance = new MapKit();
        }
    }

    public static MapKit getInstance() {
        if (instance == null) {
            throw new IllegalStateException("MapKitFactory.initialize was not called");
        }
        return instance;
    }

    /** The running MapKit: counts the screens that show a map. */
    public static final class MapKit {
        private int started;

        public void onStart() {
            started++;
        }

        public void onStop() {
            started--;
        }

        public boolean isStarted() {
            return started > 0;
        }
    }
}
