/*
 * Runnable that sets the held MapView back to interactive when run; of the constructor arguments,
 * only the map view is kept.
 */
package app.rx.pairing;

import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.mapview.MapView;

public final class NonInteractiveReset implements Runnable {
    public final MapView mapView;

    public NonInteractiveReset(MapView mapView, boolean animated, BoundingBox boundingBox) {
        this.mapView = mapView;
    }

    @Override
    public final void run() {
        this.mapView.setNoninteractive(false);
    }
}
