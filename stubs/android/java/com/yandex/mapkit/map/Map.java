// Stand-in for com.yandex.mapkit.map.Map of Yandex MapKit (not served here): the camera and the
// objects of a map view. Camera moves take effect at once.
package com.yandex.mapkit.map;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;

public class Map {

    public interface CameraCallback {
        void onMoveFinished(boolean completed);
    }

    private final MapObjectCollection mapObjects = new MapObjectCollection(null);
    private CameraPosition cameraPosition = new CameraPosition(new Point(0.0, 0.0), 0f, 0f, 0f);

    public MapObjectCollection getMapObjects() {
        return mapObjects;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void move(CameraPosition position) {
        cameraPosition = position;
    }

    public void move(CameraPosition position, Animation animation, CameraCallback callback) {
        cameraPosition = position;
        if (callback != null) {
            callback.onMoveFinished(true);
        }
    }

    /** The camera that shows the box: its centre, zoomed out as far as the box's wider side needs. */
    public CameraPosition cameraPosition(BoundingBox box) {
        Point southWest = box.getSouthWest();
        Point northEast = box.getNorthEast();
        double span = Math.max(Math.abs(northEast.getLatitude() - southWest.getLatitude()),
                Math.abs(northEast.getLongitude() - southWest.getLongitude()));
        float zoom = span <= 0 ? 17f : (float) Math.max(0.0, Math.min(17.0, Math.log(360.0 / span) / Math.log(2)));
        Point center = new Point((southWest.getLatitude() + northEast.getLatitude()) / 2,
                (southWest.getLongitude() + northEast.getLongitude()) / 2);
        return new CameraPosition(center, zoom, 0f, 0f);
    }
}
