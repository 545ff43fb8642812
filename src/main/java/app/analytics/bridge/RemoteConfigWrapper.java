/*
 * Exposes a remote config source through a key-value interface: clearCache fetches and activates
 * remote values, and the two getters read the current long or string value for a key. Both getters
 * reject a null key before reading.
 */
package app.analytics.bridge;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.config.remote.RemoteConfigSource;
import app.network.api.KeyValueApi;

public final class RemoteConfigWrapper extends ServiceBase implements KeyValueApi {
    public final RemoteConfigSource remoteConfig;

    public RemoteConfigWrapper(RemoteConfigSource remoteConfigSource) {
        Intrinsics.checkNotNullParameter(remoteConfigSource, "remoteConfig");
        this.remoteConfig = remoteConfigSource;
    }

    @Override
    public Object clearCache(Continuation<? super Unit> continuation) {
        Object fetchAndActivate = this.remoteConfig.fetchAndActivate(continuation);
        // The suspension marker is passed through so the caller suspends; otherwise the fetch
        // result is dropped and Unit is returned.
        return fetchAndActivate == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchAndActivate : Unit.INSTANCE;
    }

    @Override
    public long getCachedId(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        // Returns whatever the source holds for the key as a long; what an absent key gives
        // depends on the source.
        return this.remoteConfig.getLong(str);
    }

    @Override
    public String getCachedValue(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        return this.remoteConfig.getString(str);
    }
}
