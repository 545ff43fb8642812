// Stand-in for the chat SDK's app.sdk.handler.MessageHandler (SDK not served): receives the
// socket events and errors; the stand-in keeps the last ones.
package app.sdk.handler;

import ru.bradetro.sdk.entity.BaseEntity;

public final class MessageHandler {
    public BaseEntity lastEvent;
    public Throwable lastError;

    public void onEvent(BaseEntity event) {
        lastEvent = event;
    }

    public void onError(Throwable error) {
        lastError = error;
    }
}
