// Stand-in for the chat SDK's app.chat.items.ChatItem (SDK not served): a row of the chat list.
package app.chat.items;

import ru.bradetro.ui.chat.adapter.ItemType;

public interface ChatItem {
    ItemType getItemType();
}
