// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package app.network;

import android.content.Context;
import android.webkit.WebView;

import com.lormero.sdk.SessionListener;

import java.net.URL;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/** The SDK's shared settings. */
public final class ReflectionCache {
    private static final Map<String, Integer> formats = new HashMap<>();
    private static boolean debugLogsEnabled;
    private static ActivityTracker activityTracker;
    private static String customerId;
    private static Context context;
    private static String storageKey;
    private static long keepAliveMs;
    private static WebView appWebView;
    private static URL targetUrl;
    private static String logUrl;
    private static PublicKey pubKey;
    private static HashSet<String> pinningKeys = new HashSet<>();
    private static int maxPackages;
    private static SessionListener sessionListener;
    private static ArrayList<String> contentProviders;

    private ReflectionCache() {
    }

    public static synchronized void setFormat(String name, int format) { formats.put(name, format); }

    public static void setDebugLogsEnabled(boolean enabled) { debugLogsEnabled = enabled; }

    public static void setActivityTracker(ActivityTracker tracker) { activityTracker = tracker; }

    public static ActivityTracker getActivityTracker() { return activityTracker; }

    public static String getCustomerId() { return customerId; }

    public static void setCustomerId(String id) { customerId = id; }

    public static void prepare(Context ctx) { context = ctx.getApplicationContext(); }

    public static String getStorageKey() { return storageKey; }

    public static void setKeepAliveMs(long ms) { keepAliveMs = ms; }

    public static void setAppWebView(WebView webView) { appWebView = webView; }

    public static void setTargetUrl(URL url) { targetUrl = url; }

    public static void setLogUrl(String url) { logUrl = url; }

    public static void setPubKey(PublicKey key) { pubKey = key; }

    public static void setPinningKeys(HashSet<String> keys) { pinningKeys = keys; }

    public static HashSet<String> getPinningKeys() { return pinningKeys; }

    public static void setMaxPackages(int max) { maxPackages = max; }

    public static void setSessionListener(SessionListener listener) { sessionListener = listener; }

    public static void setContentProviders(ArrayList<String> providers) { contentProviders = providers; }
}
