// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package app.network;

/** A content provider that shares SDK settings between apps. */
public class ConfigProvider {
    public final String name;

    public ConfigProvider(String name) {
        this.name = name;
    }
}
