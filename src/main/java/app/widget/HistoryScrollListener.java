/*
 * Scroll listener that loads older chat history. onScrolled sets loadRequested when the user
 * scrolls up with item 0 visible and HistoryState.canLoadMore is set. When scrolling goes idle,
 * onScrollStateChanged clears the flag and sends a history request carrying the first chat
 * message's id and a count of 20. The reply arrives through a PublishSubject stored on the message
 * handler. Both methods cast this to ChatScrollListener, so only that subclass can be used.
 */
package app.widget;

import android.util.Pair;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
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

public abstract class HistoryScrollListener extends RecyclerView.OnScrollListener {
    // Set when the list reaches its top while scrolling up; the history request is sent once scrolling stops.
    public boolean loadRequested = false;
    public final LinearLayoutManager layoutManager;

    public HistoryScrollListener(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE; clearing the flag first means each time the flag is
        // set, one request goes out at the next idle.
        if (i == 0 && this.loadRequested) {
            this.loadRequested = false;
            ChatScrollListener listener = (ChatScrollListener) this;
            Iterator<ChatItem> iterator = listener.activity.adapter.items.iterator();
            String str = null;
            // Takes the id of the first CHAT_MESSAGE item in adapter order; if there is none, the
            // id stays null and the request is sent with null.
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
            BaseEntity entity = new GetHistoryRequest(str, 20);
            String json = EntityMapper.gson.toJson(entity);
            Single<Object> single;
            request: {
                if (NetworkManager.instance.webSocket != null) {
                    // Stores the correlation id and a new subject on the handler before sending,
                    // replacing any earlier pair; the reply Single below reads from this subject.
                    handler.historyRequest = Pair.create(entity.correlationId, PublishSubject.create());
                    try {
                        handler.sendJson(json);
                    } catch (Exception e) {
                        single = Single.error(e);
                        // A send failure leaves the labeled block early, so single stays the error
                        // and the subject path is skipped.
                        break request;
                    }
                    // take(1) completes after the first reply, and singleOrError makes that the
                    // Single's value, or a NoSuchElementException if the subject completes empty.
                    Observable<Object> observable = handler.historyRequest.second.take(1L);
                    Objects.requireNonNull(observable);
                    single = observable.singleOrError();
                } else {
                    IllegalStateException e = new IllegalStateException("Trying to send data when websocket is null");
                    single = Single.error(e);
                }
            }
            Scheduler scheduler = Schedulers.computation();
            Disposable disposable = single.subscribeOn(scheduler).observeOn(scheduler).subscribe(new HistoryResultConsumer(20), HistoryErrorConsumer.INSTANCE);
            // Adding the disposable to the view model's set ties the subscription's lifetime to
            // the view model.
            viewModel.disposables.add(disposable);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int firstVisible;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        if (linearLayoutManager != null) {
            firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        } else {
            firstVisible = -1;
        }
        // A negative dy means scrolling toward the start; a null layout manager gives -1, so
        // nothing is set, and a flag that is already set is left alone.
        if (!this.loadRequested && i2 < 0 && firstVisible == 0) {
            ChatViewModel viewModel = ((ChatScrollListener) this).activity.viewModel;
            Objects.requireNonNull(viewModel);
            if (HistoryState.canLoadMore) {
                this.loadRequested = true;
            }
        }
    }
}
