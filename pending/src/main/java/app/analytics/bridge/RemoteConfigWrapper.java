package app.analytics.bridge;

import i1.m;
import i1.p.c;
import i1.s.b.o;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.config.remote.RemoteConfigSource;
import app.network.api.KeyValueApi;

public final class RemoteConfigWrapper extends ServiceBase implements KeyValueApi {
    public final RemoteConfigSource remoteConfig;

    public RemoteConfigWrapper(RemoteConfigSource remoteConfigSource) {
        o.e(remoteConfigSource, "remoteConfig");
        this.remoteConfig = remoteConfigSource;
    }

    @Override
    public Object clearCache(c<? super m> continuation) {
        // Clearing the cache is done as a new fetch and activation of the remote values.
        Object fetchAndActivate = this.remoteConfig.fetchAndActivate(continuation);
        // The suspension marker is passed through so the caller suspends; otherwise the fetch
        // result is dropped and m.a is returned.
        return fetchAndActivate == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchAndActivate : m.a;
    }

    @Override
    public long getCachedId(String str) {
        o.e(str, "key");
        return this.remoteConfig.getLong(str);
    }

    @Override
    public String getCachedValue(String str) {
        o.e(str, "key");
        return this.remoteConfig.getString(str);
    }
}
