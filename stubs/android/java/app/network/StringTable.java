// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package app.network;

public final class StringTable {
    /** Set by MobileSdk.init: whether the app runs in a debug environment. */
    public static boolean checked;

    private StringTable() {
    }
}
