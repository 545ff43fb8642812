// Stand-in for com.yandex.mapkit.map.MapObjectCollection of Yandex MapKit (not served here): the
// objects placed on a map, kept in memory (nothing is drawn).
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

import java.util.ArrayList;
import java.util.List;

public class MapObjectCollection extends MapObject {
    private final MapObjectCollection parent;
    protected final List<MapObject> objects = new ArrayList<>();
    private final List<MapObjectTapListener> tapListeners = new ArrayList<>();

    public MapObjectCollection(MapObjectCollection parent) {
        this.parent = parent;
    }

    public ClusterizedPlacemarkCollection addClusterizedPlacemarkCollection(ClusterListener clusterListener) {
        ClusterizedPlacemarkCollection collection = new ClusterizedPlacemarkCollection(this, clusterListener);
        objects.add(collection);
        return collection;
    }

    public void addTapListener(MapObjectTapListener listener) {
        tapListeners.add(listener);
    }

    /** Removes the listener from this collection and every collection inside it. */
    public void removeTapListener(MapObjectTapListener listener) {
        tapListeners.remove(listener);
        for (MapObject object : objects) {
            if (object instanceof MapObjectCollection) {
                ((MapObjectCollection) object).removeTapListener(listener);
            }
        }
    }

    public void clear() {
        objects.clear();
    }

    public List<MapObject> getObjects() {
        return objects;
    }

    /** Every placemark in this collection and the collections inside it. */
    public List<PlacemarkMapObject> getPlacemarks() {
        List<PlacemarkMapObject> result = new ArrayList<>();
        for (MapObject object : objects) {
            if (object instanceof PlacemarkMapObject) {
                result.add((PlacemarkMapObject) object);
            } else if (object instanceof MapObjectCollection) {
                result.addAll(((MapObjectCollection) object).getPlacemarks());
            }
        }
        return result;
    }

    /** A tap goes to this collection's listeners first, then up to the enclosing collections. */
    boolean dispatchTap(MapObject mapObject, Point point) {
        for (MapObjectTapListener listener : new ArrayList<>(tapListeners)) {
            if (listener.onMapObjectTap(mapObject, point)) {
                return true;
            }
        }
        return parent != null && parent.dispatchTap(mapObject, point);
    }
}
