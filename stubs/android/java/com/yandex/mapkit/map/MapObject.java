// Stand-in for com.yandex.mapkit.map.MapObject of Yandex MapKit (not served here): an object on
// the map that carries the app's user data.
package com.yandex.mapkit.map;

public class MapObject {
    private Object userData;

    public Object getUserData() {
        return userData;
    }

    public void setUserData(Object userData) {
        this.userData = userData;
    }
}
