// Stand-in for the chat SDK's ru.bradetro.sdk.network.NetworkManager (SDK not served; its chat
// server can't be had). It keeps the connection settings and an event stream, but opens no
// socket: webSocket stays null and no event arrives, so the chat shows itself as unavailable.
package ru.bradetro.sdk.network;

import io.reactivex.subjects.PublishSubject;
import okhttp3.WebSocket;
import ru.bradetro.sdk.entity.BaseEntity;

public final class NetworkManager {
    public static NetworkManager instance;

    public final String host;
    public final String accountId;
    public final String deviceToken;
    public final String platform;
    public final PublishSubject<BaseEntity> events = PublishSubject.create();
    public WebSocket webSocket;

    public NetworkManager(String host, String accountId, String deviceToken, String platform) {
        this.host = host;
        this.accountId = accountId;
        this.deviceToken = deviceToken;
        this.platform = platform;
    }
}
