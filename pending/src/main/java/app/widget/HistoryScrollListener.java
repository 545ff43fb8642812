package app.widget;

import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import g1.c.a0.e.d.m;
import g1.c.o;
import g1.c.r;
import g1.c.s;

import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.PublishSubject;

import java.util.Iterator;
import java.util.Objects;

import app.chat.ChatScrollListener;
import app.chat.ChatViewModel;
import app.chat.HistoryErrorConsumer;
import app.chat.HistoryResultConsumer;
import app.chat.items.ChatItem;
import app.chat.items.ChatMessageItem;
import app.config.HistoryState;
import app.sdk.EntityMapper;
import app.sdk.MessagesHandler;

import ru.bradetro.sdk.entity.BaseEntity;
import ru.bradetro.sdk.entity.GetHistoryRequest;
import ru.bradetro.sdk.network.NetworkManager;
import ru.bradetro.ui.chat.adapter.ItemType;

/**
 * Both callbacks cast this to ChatScrollListener, so that must be the only subclass.
 */
public abstract class HistoryScrollListener extends RecyclerView.OnScrollListener {
    // Set when the list reaches its top while scrolling up; the history request is sent once scrolling stops.
    public boolean loadRequested = false;
    public final LinearLayoutManager layoutManager;

    public HistoryScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // Sends once scrolling goes idle (state 0); clearing the flag first means the next page
        // needs another upward scroll.
        if (i == 0 && this.loadRequested) {
            this.loadRequested = false;
            ChatScrollListener listener = (ChatScrollListener) this;
            // The first chat message in adapter order is the anchor; with no message items the
            // request is sent with a null id.
            Iterator<ChatItem> iterator = listener.activity.adapter.items.iterator();
            String str = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                ChatItem next = iterator.next();
                if (next.getItemType() == ItemType.CHAT_MESSAGE) {
                    str = ((ChatMessageItem) next).id;
                    break;
                }
            }
            ChatViewModel viewModel = listener.activity.viewModel;
            MessagesHandler handler = viewModel.messagesHandler;
            Objects.requireNonNull(handler);
            // Page size 20, matching the count given to HistoryResultConsumer.
            BaseEntity entity = new GetHistoryRequest(str, 20);
            String json = EntityMapper.gson.j(entity);
            s single;
            request: {
                if (NetworkManager.instance.webSocket != null) {
                    // Set before sending, so it is in place by the time any reply can come back.
                    handler.historyRequest = Pair.create(entity.correlationId, new PublishSubject<>());
                    try {
                        handler.sendJson(json);
                    } catch (Exception e) {
                        Functions.g error = new Functions.g<>(e);
                        single = new g1.c.a0.e.e.d<>(error);
                        break request;
                    }
                    o observable = handler.historyRequest.second.m(1L);
                    Objects.requireNonNull(observable);
                    single = new m<>(observable, null);
                } else {
                    IllegalStateException e = new IllegalStateException("Trying to send data when websocket is null");
                    Functions.g error = new Functions.g<>(e);
                    single = new g1.c.a0.e.e.d<>(error);
                }
            }
            r scheduler = g1.c.e0.a.b;
            g1.c.x.b disposable = single.f(scheduler).c(scheduler).d(new HistoryResultConsumer(20), HistoryErrorConsumer.INSTANCE);
            // The subscription is kept in the view model's disposables.
            viewModel.disposables.b(disposable);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int firstVisible;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        // Without a layout manager the position is -1, which never matches the check below.
        if (linearLayoutManager != null) {
            firstVisible = linearLayoutManager.x1();
        } else {
            firstVisible = -1;
        }
        // Flags only on an upward scroll (dy negative) with item 0 visible, and only while
        // HistoryState.canLoadMore is true.
        if (!this.loadRequested && i2 < 0 && firstVisible == 0) {
            ChatViewModel viewModel = ((ChatScrollListener) this).activity.viewModel;
            Objects.requireNonNull(viewModel);
            if (HistoryState.canLoadMore) {
                this.loadRequested = true;
            }
        }
    }
}
