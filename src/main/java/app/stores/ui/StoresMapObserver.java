/*
 * Renders a list of shops as clustered placemarks on the stores map, then fits the camera to them.
 * Each update turns the shops into points in list order and draws the store-mark vector drawable
 * into a bitmap used as every placemark's icon. It attaches each ShopDetails to its placemark as
 * user data and registers the fragment as both cluster listener and tap listener. The camera then
 * centres on a single point directly, or moves to a padded bounding box around several points.
 */
package app.stores.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.yandex.mapkit.Animation;
import com.yandex.mapkit.geometry.BoundingBox;
import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.Map;
import com.yandex.mapkit.map.MapWindow;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.mapkit.mapview.MapView;
import com.yandex.runtime.image.ImageProvider;

import androidx.lifecycle.Observer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.rx.pairing.MapCameraUtils;
import app.rx.pairing.NonInteractiveReset;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.region.ShopDetails;
import ru.pelvelor.eldo.presentation.profile.stores.StoresMapFragment;

public final class StoresMapObserver<T> implements Observer<T> {
  public final StoresMapFragment fragment;

  public StoresMapObserver(StoresMapFragment storesMapFragment) {
    this.fragment = storesMapFragment;
  }

  @Override
  public final void onChanged(T t) {
    // Unchecked cast: the observed LiveData must hold a List of ShopDetails. The points keep the
    // list's order, which the user-data loop below relies on.
    List<ShopDetails> list = (List<ShopDetails>) t;
    StoresMapFragment storesMapFragment = this.fragment;
    int initialPage = StoresMapFragment.initialPage;
    Objects.requireNonNull(storesMapFragment);
    ArrayList points = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
    for (ShopDetails shopDetails : list) {
      points.add(new Point(shopDetails.getCoordinatesLatitude(), shopDetails.getCoordinatesLongitude()));
    }
    Context context = storesMapFragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
    Animation animation = MapCameraUtils.smoothAnimation;
    Intrinsics.checkNotNullParameter(context, "$this$getBitmapFromVectorDrawable");
    Drawable drawable = context.getDrawable(R.drawable.ic_store_mark_map);
    Bitmap bitmap = null;
    if (drawable != null) {
      Intrinsics.checkNotNullExpressionValue(drawable, "ContextCompat.getDrawabl\u2026rawableId) ?: return null");
      // The bitmap takes the drawable's intrinsic size and the bounds cover the whole canvas, so
      // the vector is rasterised at its natural size.
      bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
      if (bitmap != null) {
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
      } else {
        bitmap = null;
      }
    }
    MapView mapView = (MapView) storesMapFragment.getCachedView(R.id.mapView);
    Intrinsics.checkNotNullExpressionValue(mapView, "mapView");
    Map map = mapView.getMap();
    Intrinsics.checkNotNullExpressionValue(map, "mapView.map");
    // Passing the fragment here makes it the cluster listener for this collection.
    ClusterizedPlacemarkCollection collection = map.getMapObjects().addClusterizedPlacemarkCollection(storesMapFragment);
    List<PlacemarkMapObject> placemarks = collection.addPlacemarks(points, ImageProvider.fromBitmap(bitmap), new IconStyle());
    Intrinsics.checkNotNullExpressionValue(placemarks, "addPlacemarks(points, Im\u2026map(bitmap), IconStyle())");
    int index = 0;
    // addPlacemarks returns placemarks in the order of points, so index i pairs shop i with its
    // placemark. The index goes negative only after int overflow, which is then reported instead
    // of continuing.
    for (Object item : list) {
      int nextIndex = index + 1;
      if (index >= 0) {
        ShopDetails shopDetails = (ShopDetails) item;
        Object placemark = placemarks.get(index);
        Intrinsics.checkNotNullExpressionValue(placemark, "placemarks[index]");
        ((PlacemarkMapObject) placemark).setUserData(shopDetails);
        index = nextIndex;
      } else {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
    }
    // The arguments are MapKit's cluster radius (45) and minimum zoom (15); at more detailed zoom
    // levels the placemarks are shown individually.
    collection.clusterPlacemarks(45.0d, 15);
    collection.addTapListener(storesMapFragment);
    MapView markersMapView = (MapView) storesMapFragment.getCachedView(R.id.mapView);
    Intrinsics.checkNotNullExpressionValue(markersMapView, "mapView");
    Intrinsics.checkNotNullParameter(markersMapView, "$this$zoomToMarkers");
    Intrinsics.checkNotNullParameter(points, "points");
    // An empty list leaves the camera where it is.
    if (!points.isEmpty()) {
      if (points.size() == 1) {
        // A single point is centred directly, because a box around one point would have zero span
        // and zero padding.
        MapCameraUtils.moveCameraWithPoint(markersMapView, (Point) points.get(0), false, 8.0f);
        return;
      }
      Collection withLatitude = new ArrayList();
      for (Object point : points) {
        // Zero latitudes and zero longitudes are filtered separately, so a shop with a 0
        // coordinate does not stretch the box toward the equator or the prime meridian. If every
        // value on an axis is zero, both edges of that axis fall back to 0.
        if (((Point) point).getLatitude() != 0.0d) {
          withLatitude.add(point);
        }
      }
      Collection latitudes = new ArrayList(CollectionsKt.collectionSizeOrDefault(withLatitude, 10));
      Iterator it = withLatitude.iterator();
      while (it.hasNext()) {
        latitudes.add(Double.valueOf(((Point) it.next()).getLatitude()));
      }
      List<Double> latitudeList = (List) latitudes;
      Collection withLongitude = new ArrayList();
      for (Object point : points) {
        if (((Point) point).getLongitude() != 0.0d) {
          withLongitude.add(point);
        }
      }
      Collection longitudes = new ArrayList(CollectionsKt.collectionSizeOrDefault(withLongitude, 10));
      Iterator longitudeIterator = withLongitude.iterator();
      while (longitudeIterator.hasNext()) {
        longitudes.add(Double.valueOf(((Point) longitudeIterator.next()).getLongitude()));
      }
      List<Double> longitudeList = (List) longitudes;
      Double maxLatitude = latitudeList.isEmpty() ? null : Collections.max(latitudeList);
      double west = 0.0d;
      double north = maxLatitude != null ? maxLatitude.doubleValue() : 0.0d;
      Double minLatitude = latitudeList.isEmpty() ? null : Collections.min(latitudeList);
      double south = minLatitude != null ? minLatitude.doubleValue() : 0.0d;
      Double maxLongitude = longitudeList.isEmpty() ? null : Collections.max(longitudeList);
      double east = maxLongitude != null ? maxLongitude.doubleValue() : 0.0d;
      Double minLongitude = longitudeList.isEmpty() ? null : Collections.min(longitudeList);
      if (minLongitude != null) {
        west = minLongitude.doubleValue();
      }
      // Pad the box by a quarter of its span on every side.
      float marginDivisor = 4.0f;
      // For latitudes 55 to 59 the span is 4 and the pad is 1, so the box runs from 54 to 60.
      // Longitudes 30 to 38 pad by 2, giving 28 to 40.
      Point northEast = new Point(north + ((north - south) / marginDivisor), east + ((east - west) / marginDivisor));
      Point southWest = new Point(south - ((north - south) / marginDivisor), west - ((east - west) / marginDivisor));
      BoundingBox boundingBox = new BoundingBox(southWest, northEast);
      MapWindow mapWindow = markersMapView.getMapWindow();
      // If the map window or its map is null, the camera is not moved.
      if (mapWindow != null) {
        Map windowMap = mapWindow.getMap();
        if (windowMap != null) {
          // Gestures are disabled before the animated move. A NonInteractiveReset built from the
          // view, true and the box is then posted to run 500 ms later.
          markersMapView.setNoninteractive(true);
          windowMap.move(windowMap.cameraPosition(boundingBox), MapCameraUtils.smoothAnimation, null);
          markersMapView.postDelayed(new NonInteractiveReset(markersMapView, true, boundingBox), 500L);
        }
      }
    }
  }
}
