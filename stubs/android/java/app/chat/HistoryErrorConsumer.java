// Stand-in for the chat SDK's app.chat.HistoryErrorConsumer (SDK not served): logs a failed
// history request.
package app.chat;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class HistoryErrorConsumer implements Consumer<Throwable> {
    public static final HistoryErrorConsumer INSTANCE = new HistoryErrorConsumer();

    @Override
    public void accept(Throwable error) {
        Timber.d(error);
    }
}
