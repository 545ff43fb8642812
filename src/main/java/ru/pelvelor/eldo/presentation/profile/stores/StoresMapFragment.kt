/*
 * Shows the shops as markers on a Yandex MapKit map inside the stores tabs and uses the parent's
 * view model. StoresMapObserver receives each non-null shops value along with this fragment, which
 * also acts as the listener for cluster and marker taps. MapKit is initialized in onCreateView,
 * and both the factory and the MapView are started and stopped together with the fragment. Tapping
 * a cluster zooms in two levels on it, and tapping a marker that carries ShopDetails dispatches
 * StoreMarkerClicked.
 */
package ru.pelvelor.eldo.presentation.profile.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.rx.pairing.MapCameraUtils
import app.stores.ui.StoresMapObserver
import app.stores.map.ShopMarkerImageProvider
import app.stores.viewmodel.StoresViewModel
import app.mapping.nonNull
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterListener
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ru.pelvelor.eldo.domain.model.region.ShopDetails
import ru.pelvelor.eldo.presentation.base.BaseFragment
import ru.pelvelor.eldo.presentation.profile.stores.viewmodel.MainStoresViewModel
import ru.pelvelor.eldo.R

class StoresMapFragment : BaseFragment<StoresViewModel.Action, StoresViewModel>(), ClusterListener,
    ClusterTapListener, MapObjectTapListener {
    /** The view with [id] in this screen's view (the view must exist); the observers look views up by this name. */
    fun getCachedView(id: Int): View = requireView().findViewById(id)

    companion object {
        const val initialPage = 0
    }

    /**
     * The view model is taken lazily from the parent fragment, so this page and the list page both
     * read the same shops data.
     */
    override val viewModel: StoresViewModel by lazy { requireParentFragment().getViewModel<MainStoresViewModel>() }

    override fun onStop() {
        requireView().findViewById<MapView>(R.id.mapView).onStop()
        // The map view is stopped before the factory, which is the reverse of onStart, where the
        // factory starts first.
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
        requireView().findViewById<MapView>(R.id.mapView).onStart()
    }

    override fun onDestroyView() {
        // Safe calls cover a view or map that is already gone. Before super.onDestroyView runs,
        // the tap listener is removed and all map objects are cleared.
        view?.findViewById<MapView>(R.id.mapView)?.map?.mapObjects?.also {
            it.removeTapListener(this)
            it.clear()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.shops.nonNull().observe(viewLifecycleOwner, StoresMapObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the view model is shared with the parent fragment, so this fragment stops observing its events
        viewModel.routes.removeObservers(this)
        viewModel.errors.removeObservers(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // MapKit has to be initialized before inflating the layout that contains the MapView.
        MapKitFactory.initialize(context)
        return inflater.inflate(R.layout.fragment_stores_map, container, false)
    }

    override fun onClusterAdded(cluster: Cluster) {
        // The cluster icon is built from the cluster's size, which is the number of placemarks it
        // groups.
        cluster.appearance.setIcon(ShopMarkerImageProvider(requireContext(), cluster.size))
        cluster.addClusterTapListener(this)
    }

    override fun onClusterTap(cluster: Cluster): Boolean {
        // For example, at zoom 10 a tap moves the camera to the cluster's point with zoom 12.
        // Returning true marks the tap as handled.
        val zoom = requireView().findViewById<MapView>(R.id.mapView).map.cameraPosition.zoom
        MapCameraUtils.moveCameraWithPoint(requireView().findViewById<MapView>(R.id.mapView),
            cluster.appearance.geometry, true, zoom + 2f)
        return true
    }


    /**
     * Every tap on a map object returns true. Only objects whose user data is ShopDetails send an
     * action, and the others are consumed without any effect.
     */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        (mapObject.userData as? ShopDetails)?.let { shop ->
            handleEvent(StoresViewModel.Action.StoreMarkerClicked(shop))
            return true
        }
        return true
    }

}
