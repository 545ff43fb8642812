// Stand-in for the chat SDK's app.sdk.handler.MessageConsumer (SDK not served): hands socket
// events to the message handler.
package app.sdk.handler;

import io.reactivex.functions.Consumer;
import ru.bradetro.sdk.entity.BaseEntity;

public final class MessageConsumer implements Consumer<BaseEntity> {
    public final MessageHandler handler;

    public MessageConsumer(MessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void accept(BaseEntity entity) {
        handler.onEvent(entity);
    }
}
