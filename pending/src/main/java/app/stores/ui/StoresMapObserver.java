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

import d1.q.z;

import i1.n.h;
import i1.s.b.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.rx.pairing.MapCameraUtils;
import app.rx.pairing.NonInteractiveReset;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.domain.model.region.ShopDetails;
import ru.pelvelor.eldo.presentation.profile.stores.StoresMapFragment;

public final class StoresMapObserver<T> implements z<T> {
  public final StoresMapFragment fragment;

  public StoresMapObserver(StoresMapFragment storesMapFragment) {
    this.fragment = storesMapFragment;
  }

  /**
   * Builds one point per shop in list order, so placemarks.get(index) lines up with the shop at
   * the same index.
   */
  @Override // d1.q.z
  public final void a(T t) {
    List<ShopDetails> list = (List<ShopDetails>) t;
    StoresMapFragment storesMapFragment = this.fragment;
    int initialPage = StoresMapFragment.initialPage;
    Objects.requireNonNull(storesMapFragment);
    ArrayList points = new ArrayList(g1.c.c0.a.D(list, 10));
    for (ShopDetails shopDetails : list) {
      points.add(new Point(shopDetails.coordinatesLatitude, shopDetails.coordinatesLongitude));
    }
    Context context = storesMapFragment.t0();
    Intrinsics.d(context, "requireContext()");
    Animation animation = MapCameraUtils.smoothAnimation;
    Intrinsics.e(context, "$this$getBitmapFromVectorDrawable");
    Object lock = d1.j.c.a.a_5;
    Drawable drawable = context.getDrawable(R.drawable.ic_store_mark_map);
    // Stays null when the drawable cannot be loaded. Otherwise the icon is drawn at the drawable's
    // intrinsic size, and Bitmap.createBitmap throws if that size is not positive.
    Bitmap bitmap = null;
    if (drawable != null) {
      Intrinsics.d(drawable, "ContextCompat.getDrawabl\u2026rawableId) ?: return null");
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
    Intrinsics.d(mapView, "mapView");
    Map map = mapView.getMap();
    Intrinsics.d(map, "mapView.map");
    ClusterizedPlacemarkCollection collection = map.getMapObjects().addClusterizedPlacemarkCollection(storesMapFragment);
    List<PlacemarkMapObject> placemarks = collection.addPlacemarks(points, ImageProvider.fromBitmap(bitmap), new IconStyle());
    Intrinsics.d(placemarks, "addPlacemarks(points, Im\u2026map(bitmap), IconStyle())");
    int index = 0;
    // Attaches each shop to its placemark as user data. This relies on addPlacemarks returning one
    // placemark per point, in input order.
    for (Object item : list) {
      int nextIndex = index + 1;
      if (index >= 0) {
        ShopDetails shopDetails = (ShopDetails) item;
        Object placemark = placemarks.get(index);
        Intrinsics.d(placemark, "placemarks[index]");
        ((PlacemarkMapObject) placemark).setUserData(shopDetails);
        index = nextIndex;
      } else {
        h.Y();
        throw null;
      }
    }
    collection.clusterPlacemarks(45.0d, 15);
    collection.addTapListener(storesMapFragment);
    MapView markersMapView = (MapView) storesMapFragment.getCachedView(R.id.mapView);
    Intrinsics.d(markersMapView, "mapView");
    Intrinsics.e(markersMapView, "$this$zoomToMarkers");
    Intrinsics.e(points, "points");
    // With an empty list the camera does not move. With a single point the camera is centred on
    // that point, because a one-point box has zero span.
    if (!points.isEmpty()) {
      if (points.size() == 1) {
        MapCameraUtils.moveCameraWithPoint(markersMapView, (Point) points.get(0), false, 8.0f);
        return;
      }
      // Points with latitude exactly 0.0 are left out of the latitude bounds, and points with
      // longitude 0.0 out of the longitude bounds. Each axis is filtered separately.
      Collection withLatitude = new ArrayList();
      for (Object point : points) {
        if (((Point) point).getLatitude() != 0.0d) {
          withLatitude.add(point);
        }
      }
      Collection latitudes = new ArrayList(g1.c.c0.a.D(withLatitude, 10));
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
      Collection longitudes = new ArrayList(g1.c.c0.a.D(withLongitude, 10));
      Iterator longitudeIterator = withLongitude.iterator();
      while (longitudeIterator.hasNext()) {
        longitudes.add(Double.valueOf(((Point) longitudeIterator.next()).getLongitude()));
      }
      List<Double> longitudeList = (List) longitudes;
      Double maxLatitude = h.G(latitudeList);
      double west = 0.0d;
      // A null result is treated as 0.0 for that edge.
      double north = maxLatitude != null ? maxLatitude.doubleValue() : 0.0d;
      Double minLatitude = h.H(latitudeList);
      double south = minLatitude != null ? minLatitude.doubleValue() : 0.0d;
      Double maxLongitude = h.G(longitudeList);
      double east = maxLongitude != null ? maxLongitude.doubleValue() : 0.0d;
      Double minLongitude = h.H(longitudeList);
      if (minLongitude != null) {
        west = minLongitude.doubleValue();
      }
      // Pad the box by a quarter of its span on every side.
      float marginDivisor = 4.0f;
      // Example: north 56.0 and south 55.0 give a span of 1.0, so the box runs from 54.75 to
      // 56.25. Longitudes are padded the same way.
      Point northEast = new Point(north + ((north - south) / marginDivisor), east + ((east - west) / marginDivisor));
      Point southWest = new Point(south - ((north - south) / marginDivisor), west - ((east - west) / marginDivisor));
      BoundingBox boundingBox = new BoundingBox(southWest, northEast);
      MapWindow mapWindow = markersMapView.getMapWindow();
      if (mapWindow != null) {
        Map windowMap = mapWindow.getMap();
        if (windowMap != null) {
          // The map is made non-interactive for the animated move, and a NonInteractiveReset is
          // posted 500 ms later. Nothing happens if the window or its map is null.
          markersMapView.setNoninteractive(true);
          windowMap.move(windowMap.cameraPosition(boundingBox), MapCameraUtils.smoothAnimation, null);
          markersMapView.postDelayed(new NonInteractiveReset(markersMapView, true, boundingBox), 500L);
        }
      }
    }
  }
}
