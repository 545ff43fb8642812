/*
 * Remote config contract: refresh through a suspending fetchAndActivate, then read typed values by
 * key.
 */
package app.config.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RemoteConfigSource {

    Object fetchAndActivate(Continuation<? super Unit> frame);

    long getLong(String key);

    String getString(String key);

}
