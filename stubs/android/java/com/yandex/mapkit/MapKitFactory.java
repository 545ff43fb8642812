// Stand-in for Yandex MapKit's com.yandex.mapkit.MapKitFactory (the SDK is not served by any
// registry here). Only the members the app calls; the map itself is never drawn.
package com.yandex.mapkit;

public final class MapKitFactory {

    private static String apiKey;

    private MapKitFactory() {
    }

    /** Keeps the key; the real SDK needs it before its first initialisation. */
    public static void setApiKey(String key) {
        apiKey = key;
    }
}
