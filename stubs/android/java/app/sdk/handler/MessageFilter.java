// Stand-in for the chat SDK's app.sdk.handler.MessageFilter (SDK not served): lets through the
// socket events that carry something.
package app.sdk.handler;

import io.reactivex.functions.Predicate;
import ru.bradetro.sdk.entity.BaseEntity;

public final class MessageFilter implements Predicate<BaseEntity> {
    public static final MessageFilter INSTANCE = new MessageFilter();

    @Override
    public boolean test(BaseEntity entity) {
        return entity != null;
    }
}
