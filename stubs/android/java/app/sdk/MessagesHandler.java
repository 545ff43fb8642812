// Stand-in for the chat SDK's app.sdk.MessagesHandler (SDK not served, server not reachable):
// sends JSON over the chat socket and keeps the pending history request. Without a socket the
// stand-in refuses to send.
package app.sdk;

import android.util.Pair;

import io.reactivex.subjects.PublishSubject;
import ru.bradetro.sdk.network.NetworkManager;

public final class MessagesHandler {
    public Pair<String, PublishSubject<Object>> historyRequest;

    public void sendJson(String json) throws Exception {
        NetworkManager manager = NetworkManager.instance;
        if (manager == null || manager.webSocket == null || !manager.webSocket.send(json)) {
            throw new IllegalStateException("Chat socket is not connected");
        }
    }
}
