/*
 * Registering a network listener yields a Kotlin coroutines Flow of Booleans.
 */
package app.network.api;

import kotlinx.coroutines.flow.Flow;

public interface OnlineStatusApi {
    Flow<Boolean> registerNetworkListener();
}
