// Stand-in for the chat SDK's app.chat.items.ChatMessageItem (SDK not served): a message row.
package app.chat.items;

import ru.bradetro.ui.chat.adapter.ItemType;

public final class ChatMessageItem implements ChatItem {
    public final String id;
    public final String text;

    public ChatMessageItem(String id, String text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public ItemType getItemType() {
        return ItemType.CHAT_MESSAGE;
    }
}
