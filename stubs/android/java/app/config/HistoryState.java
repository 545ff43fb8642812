// Stand-in for the chat SDK's app.config.HistoryState (SDK not served): whether older chat
// messages may still be loaded. The stand-in has no server history.
package app.config;

public final class HistoryState {
    public static boolean canLoadMore = false;
}
