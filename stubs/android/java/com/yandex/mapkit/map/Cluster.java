// Stand-in for com.yandex.mapkit.map.Cluster of Yandex MapKit (not served here): placemarks
// shown as one marker.
package com.yandex.mapkit.map;

import java.util.ArrayList;
import java.util.List;

public class Cluster {
    private final PlacemarkMapObject appearance;
    private final List<PlacemarkMapObject> placemarks;
    private final List<ClusterTapListener> tapListeners = new ArrayList<>();

    public Cluster(PlacemarkMapObject appearance, List<PlacemarkMapObject> placemarks) {
        this.appearance = appearance;
        this.placemarks = placemarks;
    }

    public PlacemarkMapObject getAppearance() {
        return appearance;
    }

    public int getSize() {
        return placemarks.size();
    }

    public List<PlacemarkMapObject> getPlacemarks() {
        return placemarks;
    }

    public void addClusterTapListener(ClusterTapListener listener) {
        tapListeners.add(listener);
    }

    /** Plays a user's tap on the cluster marker. */
    public boolean tap() {
        for (ClusterTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onClusterTap(this)) {
                return true;
            }
        }
        return false;
    }
}
