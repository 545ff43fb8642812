/*
 * Reads configuration values by key through the injected key-value API: getLongValue delegates to
 * getCachedId and getStringValue to getCachedValue, and each checks the key for null first. The
 * fetch use case is held as a field alongside the API.
 */
package app.config.access;

import kotlin.jvm.internal.Intrinsics;

import app.network.api.KeyValueApi;

import ru.pelvelor.eldo.domain.usecase.remoteconfig.FetchRemoteConfigUseCase;

public final class RemoteConfigReader {
    public final FetchRemoteConfigUseCase fetchRemoteConfigUseCase;
    public final KeyValueApi remoteRepository;

    public RemoteConfigReader(KeyValueApi keyValueApi, FetchRemoteConfigUseCase fetchRemoteConfigUseCase) {
        Intrinsics.checkNotNullParameter(keyValueApi, "remoteRepository");
        Intrinsics.checkNotNullParameter(fetchRemoteConfigUseCase, "fetchRemoteConfigUseCase");
        this.remoteRepository = keyValueApi;
        this.fetchRemoteConfigUseCase = fetchRemoteConfigUseCase;
    }

    /**
     * A null key fails immediately with an exception from checkNotNullParameter, before the API is
     * called.
     */
    public final long getLongValue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.remoteRepository.getCachedId(key);
    }

    public final String getStringValue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.remoteRepository.getCachedValue(key);
    }
}
