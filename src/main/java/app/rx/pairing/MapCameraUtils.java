/*
 * Moves a MapKit MapView's camera to a point at a given zoom, with azimuth and tilt of 0. The move
 * is either instant or a half-second smooth animation, and map gestures are switched off while the
 * animation runs.
 */
package app.rx.pairing;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.mapview.MapView;

import kotlin.jvm.internal.Intrinsics;

public final class MapCameraUtils {
    /**
     * The 0.5f duration is in seconds and matches the 500 ms delay that restores interaction.
     */
    public static final Animation smoothAnimation = new Animation(Animation.Type.SMOOTH, 0.5f);

    public static final void moveCameraWithPoint(MapView mapView, Point point, boolean animated, float zoom) {
        Intrinsics.checkNotNullParameter(mapView, "$this$moveCameraWithPoint");
        Intrinsics.checkNotNullParameter(point, "point");
        MapWindow mapWindow = mapView.getMapWindow();
        // When there is no window or no map, the call does nothing.
        if (mapWindow != null) {
            Map map = mapWindow.getMap();
            if (map != null) {
                if (animated) {
                    // Set before the move so user gestures cannot interrupt the animation.
                    mapView.setNoninteractive(true);
                    map.move(new CameraPosition(point, zoom, 0.0f, 0.0f), smoothAnimation, null);
                    // Gestures come back once the camera animation is over
                    mapView.postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            mapView.setNoninteractive(false);
                        }
                    }, 500L);
                } else {
                    map.move(new CameraPosition(point, zoom, 0.0f, 0.0f));
                }
            }
        }
    }


}
