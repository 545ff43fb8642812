// Stand-in for the chat SDK's app.sdk.ChatSdk (SDK not served, server not reachable): the SDK
// singleton and its builder, with the members the app's chat splash calls.
package app.sdk;

import app.sdk.core.state.StateComponent;
import app.sdk.handler.MessageHandler;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatSdk {
    public static ChatSdk instance;

    public final Client client;

    public ChatSdk(Builder builder, DefaultConstructorMarker marker) {
        this.client = new Client(builder.accountId);
    }

    public static ChatSdk getInstance() {
        return instance;
    }

    /** The SDK's client handle, held by the state component. */
    public static final class Client {
        public final String accountId;

        public Client(String accountId) {
            this.accountId = accountId;
        }
    }

    public static final class Builder {
        public final String accountId;
        public String deviceToken;
        public final MessageHandler messageHandler = new MessageHandler();
        public final StateComponent component = new StateComponent();

        public Builder(String accountId) {
            this.accountId = accountId;
        }
    }
}
