/*
 * Forwards ConnectivityManager network events into a flow producer. Availability sends true, while
 * loss or unavailability sends false, and each event is also logged under one tag. Events arrive
 * per network, so the latest value reflects the last event from any matching network.
 */
package ru.pelvelor.eldo.data.repository

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

class NetworkStateCallback(private val producer: ProducerScope<Boolean>) :
        ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Uses trySend because system callbacks cannot suspend, so it never waits for the collector.
        producer.trySend(true)
        Timber.tag("NetworkRepository").d("onAvailable")
    }

    override fun onUnavailable() {
        super.onUnavailable()
        producer.trySend(false)
        Timber.tag("NetworkRepository").d("onUnavailable")
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        producer.trySend(false)
        Timber.tag("NetworkRepository").d("onLost")
    }
}
