// Stand-in for com.yandex.mapkit.map.PlacemarkMapObject of Yandex MapKit (not served here): a
// marker at a point with an icon. tap() plays a user's tap on it, which the real renderer reports.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

public class PlacemarkMapObject extends MapObject {
    private final MapObjectCollection parent;
    private Point geometry;
    private ImageProvider icon;

    public PlacemarkMapObject(MapObjectCollection parent, Point geometry, ImageProvider icon) {
        this.parent = parent;
        this.geometry = geometry;
        this.icon = icon;
    }

    public Point getGeometry() {
        return geometry;
    }

    public void setGeometry(Point geometry) {
        this.geometry = geometry;
    }

    public ImageProvider getIcon() {
        return icon;
    }

    public void setIcon(ImageProvider icon) {
        this.icon = icon;
    }

    /** Hands a tap on this marker to the tap listeners of its collection, as the renderer does. */
    public boolean tap() {
        return parent != null && parent.dispatchTap(this, geometry);
    }
}
