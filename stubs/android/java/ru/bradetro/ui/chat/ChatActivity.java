// Stand-in for the chat SDK's ru.bradetro.ui.chat.ChatActivity (SDK not served; its chat server
// can't be had). The screen the app's chat entry points end on: a message list with history
// paging and, as no chat socket can be opened here, a line saying the chat is unavailable.
package ru.bradetro.ui.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatScrollListener;
import app.chat.ChatViewModel;
import app.chat.items.ChatItem;
import app.chat.items.ChatMessageItem;
import ru.bradetro.sdk.network.NetworkManager;
import ru.pelvelor.eldo.R;

public class ChatActivity extends AppCompatActivity {

    public final ChatAdapter adapter = new ChatAdapter();
    public final ChatViewModel viewModel = new ChatViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_chat);

        Toolbar toolbar = findViewById(R.id.chatToolbar);
        toolbar.setTitle(R.string.chat_title);

        RecyclerView list = findViewById(R.id.chatMessages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new ChatScrollListener(this, layoutManager));

        boolean connected = NetworkManager.instance != null && NetworkManager.instance.webSocket != null;
        ((TextView) findViewById(R.id.chatState)).setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.disposables.dispose();
    }

    /** The chat list: message rows show their text. */
    public static final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<ChatItem> items = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChatItem item = items.get(position);
            ((TextView) holder.itemView).setText(item instanceof ChatMessageItem ? ((ChatMessageItem) item).text : "");
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
