package ru.pelvelor.eldo.data.repository

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

/**
 * Turns system network callbacks into true or false values in the flow.
 */
class NetworkStateCallback(private val producer: ProducerScope<Boolean>) :
        ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        // Uses offer because system callbacks cannot suspend, so it never waits for the collector.
        producer.offer(true)
        Timber.tag("NetworkRepository").a("onAvailable")
    }

    override fun onUnavailable() {
        super.onUnavailable()
        producer.offer(false)
        Timber.tag("NetworkRepository").c("onUnavailable")
    }
}
