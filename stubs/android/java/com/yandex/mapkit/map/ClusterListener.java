// Stand-in for com.yandex.mapkit.map.ClusterListener of Yandex MapKit (not served here).
package com.yandex.mapkit.map;

public interface ClusterListener {
    void onClusterAdded(Cluster cluster);
}
