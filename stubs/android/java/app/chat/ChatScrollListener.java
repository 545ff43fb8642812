// Stand-in for the chat SDK's app.chat.ChatScrollListener (SDK not served): the chat list's
// scroll listener, bound to its screen (the history paging is in app.widget.HistoryScrollListener).
package app.chat;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.widget.HistoryScrollListener;
import ru.bradetro.ui.chat.ChatActivity;

public final class ChatScrollListener extends HistoryScrollListener {
    public final ChatActivity activity;

    public ChatScrollListener(ChatActivity activity, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }
}
