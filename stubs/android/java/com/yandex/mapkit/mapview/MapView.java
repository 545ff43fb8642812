// Stand-in for com.yandex.mapkit.mapview.MapView of Yandex MapKit, which no registry serves here:
// an empty view that holds its map (camera and placed objects) in memory; nothing is drawn.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;

public class MapView extends FrameLayout {

    private final MapWindow mapWindow = new MapWindow(new Map());
    private boolean noninteractive;
    private boolean started;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Map getMap() {
        return mapWindow.getMap();
    }

    public MapWindow getMapWindow() {
        return mapWindow;
    }

    public void setNoninteractive(boolean noninteractive) {
        this.noninteractive = noninteractive;
    }

    public boolean isNoninteractive() {
        return noninteractive;
    }

    public void onStart() {
        started = true;
    }

    public void onStop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
