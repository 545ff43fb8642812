/*
 * Contract for a coroutine-scoped sink that accepts events and can flush them.
 */
package app.logging.base;

import kotlinx.coroutines.CoroutineScope;

public interface EventSink<TEvent> extends CoroutineScope {

    boolean accept(TEvent event);

    void flush();

}
