/*
 * Turns Android connectivity callbacks into a cold Flow of Booleans. Each collection builds a
 * request for Wi-Fi or cellular networks and registers a NetworkStateCallback, which sends true or
 * false into the flow's channel. The callback is unregistered once collection stops.
 */
package ru.pelvelor.eldo.data.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.analytics.bridge.ServiceBase
import app.network.api.OnlineStatusApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Observe online status of application from system
 */
class NetworkRepository(private val context: Context) : ServiceBase(), OnlineStatusApi {

    /**
     * Return flow on connected network state
     */
    override fun registerNetworkListener(): Flow<Boolean> = callbackFlow {
        // The callback gets this producer scope so that it can send into the flow's channel from
        // system callbacks.
        val networkCallback = NetworkStateCallback(this)
        // Because the request lists two transport types, a network with either one of them
        // matches.
        val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
        connectivityManager.registerNetworkCallback(request, networkCallback)
        // Suspends here to keep the channel open; the block runs when collection ends and removes
        // the callback registered above.
        awaitClose {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                    as ConnectivityManager
            cm.unregisterNetworkCallback(networkCallback)
            cancel()
        }
    }
}
