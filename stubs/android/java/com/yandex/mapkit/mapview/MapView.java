// Stand-in for com.yandex.mapkit.mapview.MapView of Yandex MapKit, which no registry serves here:
// an empty view, enough for the pager that lets the map keep its horizontal drags.
package com.yandex.mapkit.mapview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
