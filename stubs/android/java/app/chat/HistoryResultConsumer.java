// Stand-in for the chat SDK's app.chat.HistoryResultConsumer (SDK not served): receives a page
// of older messages; a page shorter than the requested size ends the history.
package app.chat;

import java.util.List;

import app.config.HistoryState;
import io.reactivex.functions.Consumer;

public final class HistoryResultConsumer implements Consumer<Object> {
    public final int pageSize;

    public HistoryResultConsumer(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public void accept(Object page) {
        if (!(page instanceof List) || ((List<?>) page).size() < pageSize) {
            HistoryState.canLoadMore = false;
        }
    }
}
