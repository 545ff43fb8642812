/*
 * Exposes the store's map view mode as an on/off flag: isEnabled reads it and setEnabled writes it
 * straight through, keeping no copy, so a later read returns the store's current value.
 */
package app.analytics.bridge;

import kotlin.jvm.internal.Intrinsics;

import app.storage.map.MapViewModeStore;
import app.network.api.FlagApi;

public final class StoresViewModeWrapper extends ServiceBase implements FlagApi {
    public final MapViewModeStore storesViewMode;

    public StoresViewModeWrapper(MapViewModeStore mapViewModeStore) {
        Intrinsics.checkNotNullParameter(mapViewModeStore, "storesViewModeProvider");
        this.storesViewMode = mapViewModeStore;
    }

    @Override
    public boolean isEnabled() {
        return this.storesViewMode.isMapViewMode();
    }

    @Override
    public void setEnabled(boolean z) {
        this.storesViewMode.setMapViewMode(z);
    }
}
