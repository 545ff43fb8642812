package app.network.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Cache reads are synchronous; only clearCache suspends.
 */
public interface KeyValueApi {
    String getCachedValue(String value);

    long getCachedId(String id);

    Object clearCache(Continuation<? super Unit> continuation);
}
