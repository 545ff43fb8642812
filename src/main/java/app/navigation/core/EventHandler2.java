package app.navigation.core;

/**
 * Handler for events.
 */
public interface EventHandler2<TEvent> {

    /**
     * Handle event.
     *
     * @return true if event was handled.
     */
    boolean handle(TEvent event);
}
