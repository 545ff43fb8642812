// Stand-in for the chat SDK's app.sdk.handler.ErrorConsumer (SDK not served): hands socket
// errors to the message handler.
package app.sdk.handler;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    public final MessageHandler handler;

    public ErrorConsumer(MessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(Throwable error) {
        handler.onError(error);
    }
}
