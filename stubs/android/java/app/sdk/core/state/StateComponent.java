// Stand-in for the chat SDK's app.sdk.core.state.StateComponent (SDK not served): holds the
// client the chat splash wires to it.
package app.sdk.core.state;

import app.sdk.ChatSdk;

public final class StateComponent {
    public ChatSdk.Client client;
}
