/*
 * Contract for reading, setting and clearing the map view mode flag.
 */
package app.storage.map;

import app.storage.core.Clearable;

public interface MapViewModeStore extends Clearable {
    boolean isMapViewMode();

    void setMapViewMode(boolean isMapViewMode);
}
