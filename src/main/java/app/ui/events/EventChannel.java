/*
 * Contract for a coroutine-scoped event receiver that also exposes a broadcast channel of errors.
 */
package app.ui.events;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BroadcastChannel;

public interface EventChannel<TEvent> extends CoroutineScope {

    boolean accept(TEvent event);

    BroadcastChannel<Throwable> errors();

}
