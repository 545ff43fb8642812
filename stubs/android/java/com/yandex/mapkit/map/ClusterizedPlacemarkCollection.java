// Stand-in for com.yandex.mapkit.map.ClusterizedPlacemarkCollection of Yandex MapKit (not served
// here). clusterPlacemarks groups placemarks that lie within the cluster radius of each other
// (the radius taken in degrees at the minimal zoom) and reports each group of two or more to the
// cluster listener, as the real renderer does for the markers it merges.
package com.yandex.mapkit.map;

import com.yandex.mapkit.geometry.Point;
import com.yandex.runtime.image.ImageProvider;

import java.util.ArrayList;
import java.util.List;

public class ClusterizedPlacemarkCollection extends MapObjectCollection {
    private final ClusterListener clusterListener;
    private final List<Cluster> clusters = new ArrayList<>();

    public ClusterizedPlacemarkCollection(MapObjectCollection parent, ClusterListener clusterListener) {
        super(parent);
        this.clusterListener = clusterListener;
    }

    public List<PlacemarkMapObject> addPlacemarks(List<Point> points, ImageProvider icon, IconStyle style) {
        List<PlacemarkMapObject> added = new ArrayList<>();
        for (Point point : points) {
            PlacemarkMapObject placemark = new PlacemarkMapObject(this, point, icon);
            objects.add(placemark);
            added.add(placemark);
        }
        return added;
    }

    public void clusterPlacemarks(double clusterRadius, int minZoom) {
        clusters.clear();
        double degrees = clusterRadius / Math.pow(2, minZoom);
        List<PlacemarkMapObject> left = new ArrayList<>();
        for (MapObject object : objects) {
            if (object instanceof PlacemarkMapObject) {
                left.add((PlacemarkMapObject) object);
            }
        }
        while (!left.isEmpty()) {
            PlacemarkMapObject first = left.remove(0);
            List<PlacemarkMapObject> group = new ArrayList<>();
            group.add(first);
            for (int i = left.size() - 1; i >= 0; i--) {
                Point p = left.get(i).getGeometry();
                if (Math.abs(p.getLatitude() - first.getGeometry().getLatitude()) <= degrees
                        && Math.abs(p.getLongitude() - first.getGeometry().getLongitude()) <= degrees) {
                    group.add(left.remove(i));
                }
            }
            if (group.size() > 1) {
                Cluster cluster = new Cluster(new PlacemarkMapObject(this, first.getGeometry(), null), group);
                clusters.add(cluster);
                if (clusterListener != null) {
                    clusterListener.onClusterAdded(cluster);
                }
            }
        }
    }

    public List<Cluster> getClusters() {
        return clusters;
    }

    @Override
    public void clear() {
        super.clear();
        clusters.clear();
    }
}
