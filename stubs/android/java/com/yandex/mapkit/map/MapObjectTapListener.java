// Stand-in for com.yandex.mapkit.map.MapObjectTapListener of Yandex MapKit (not served here).
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;

public interface MapObjectTapListener {
    boolean onMapObjectTap(MapObject mapObject, Point point);
}
