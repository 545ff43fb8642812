// Stand-in for the chat SDK's app.chat.ChatViewModel (SDK not served): the chat screen's
// message handler and its subscriptions.
package app.chat;

import app.sdk.MessagesHandler;
import io.reactivex.disposables.CompositeDisposable;

public final class ChatViewModel {
    public final MessagesHandler messagesHandler = new MessagesHandler();
    public final CompositeDisposable disposables = new CompositeDisposable();
}
