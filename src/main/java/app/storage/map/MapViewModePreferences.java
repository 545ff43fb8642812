/*
 * Saves whether the map view mode is on as one boolean in SharedPreferences. The flag reads as
 * true until it is stored as false, and clear removes the key so reads return to that default.
 */
package app.storage.map;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class MapViewModePreferences implements MapViewModeStore {
    private final String IS_MAP_VIEW_MODE_KEY = "isMapViewMode";
    public final SharedPreferences preferences;

    public MapViewModePreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    @Override // app.storage.map.MapViewModeStore
    public boolean isMapViewMode() {
        // A missing key yields true, so map view mode is on by default and again after clear.
        return this.preferences.getBoolean(this.IS_MAP_VIEW_MODE_KEY, true);
    }

    @Override // app.storage.map.MapViewModeStore
    public void setMapViewMode(boolean isMapViewMode) {
        // The value becomes visible to reads at once, while the disk write happens asynchronously.
        this.preferences.edit().putBoolean(this.IS_MAP_VIEW_MODE_KEY, isMapViewMode).apply();
    }

    @Override // app.storage.core.Clearable
    public void clear() {
        this.preferences.edit().remove(this.IS_MAP_VIEW_MODE_KEY).apply();
    }
}
