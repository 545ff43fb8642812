/*
 * Configures and starts a background data-collection service for the host app. Many setters write
 * process-wide settings into ReflectionCache under its class lock, and others put values into a
 * shared AttributesHandler under that object's lock. init() must come first: it creates the single
 * instance, registers an ActivityTracker for activity lifecycle callbacks and applies hashed
 * formats to device identifiers. run() needs a customer id and binds MobileSdkService. When the
 * binding connects, startService sets up Logger2, starts the service and attributes, and sets the
 * run flag that getCookies and initAppWebView check. stop() unregisters the tracker, unbinds and
 * stops the service, and clears that flag.
 */
package com.lormero.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.HandlerThread;
import android.os.IBinder;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;

import androidx.annotation.Keep;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.network.ActivityReference;
import app.network.ActivityTracker;
import app.network.AttributesHandler;
import app.network.CharTable;
import app.network.LogHandler;
import app.network.ReflectionCache;
import app.network.StringTable;

/**
 * Entry point of the mobile SDK: configuration and start of the background service
 */

@Keep
public class MobileSdk {

    private static final String TAG = "MobileSdk";

    //<editor-fold desc="Log level">
    public static final int LEVEL_NO = 0;
    /**
     * Numeric log levels ordered from LEVEL_ERR = 1 up to LEVEL_VERBOSE = 4; setLogLevel below
     * accepts such a value but does not apply it.
     */
    public static final int LEVEL_ERR = 1;
    public static final int LEVEL_WARN = 2;
    public static final int LEVEL_INFO = 3;
    public static final int LEVEL_VERBOSE = 4;
    //</editor-fold>

    //<editor-fold desc="Application start time">
    public static final long APP_START_TIME = System.currentTimeMillis();
    //</editor-fold>

    //<editor-fold desc="Parameter formats">
    public static final int FORMAT_DISABLED = -1;
    /**
     * Bit flags combined with |, so 1 is clear text, 2 is hash and 4 is encrypted, and 3 means
     * clear text plus hash; FORMAT_DISABLED is the separate marker -1.
     */
    public static final int FORMAT_CLEAR_TEXT = 1;
    public static final int FORMAT_HASHED = 2;
    public static final int FORMAT_ENCRYPTED = 1 << 2;
    //</editor-fold>

    //<editor-fold desc="SDK instantiation">
    @SuppressLint("StaticFieldLeak")
    private static MobileSdk sdk = null;

    /**
     * Creates the SDK instance and sets the default formats of device identifiers
     *
     * @param ctx  - application context
     * @return - the SDK instance
     */
    public static MobileSdk init(Context ctx) {
        // Recomputed on every init call, even when the instance already exists, from the debug
        // check on the given context.
        StringTable.checked = CharTable.isDebugEnv(ctx);
        // Only the first call constructs the instance, so a Context passed to a later call is
        // ignored and the lifecycle callbacks are registered once.
        if (sdk == null)
            sdk = new MobileSdk(ctx);
        // These defaults run on every init call, so if init is called again, any format set
        // earlier through setFormat for one of these keys is reset to FORMAT_HASHED.
        ReflectionCache.setFormat(PARAM_IMSI1, FORMAT_HASHED);
        ReflectionCache.setFormat(PARAM_IMSI2, FORMAT_HASHED);
        ReflectionCache.setFormat(PARAM_SUBSCRIBER_ID, FORMAT_HASHED);
        ReflectionCache.setFormat(PARAM_IMEI, FORMAT_HASHED);
        ReflectionCache.setFormat(PARAM_SIM1_SERIAL_NUMBER, FORMAT_HASHED);
        ReflectionCache.setFormat(PARAM_MOBILE_EQUIP_ID, FORMAT_HASHED);
        ReflectionCache.setFormat(PARAM_PHONE_SERIAL, FORMAT_HASHED);
        ReflectionCache.setFormat(PARAM_WIFI_MAC_ADDRESS, FORMAT_HASHED);
        ReflectionCache.setFormat(PARAM_WIFI_SSID, FORMAT_HASHED);
        ReflectionCache.setFormat(PARAM_SERIAL, FORMAT_HASHED);
        // Android ID gets 1 | 2 = 3, so it is kept both in clear text and as a hash, which is the
        // same outcome setFormat gives this key.
        ReflectionCache.setFormat(PARAM_ANDROID_ID, FORMAT_CLEAR_TEXT | FORMAT_HASHED);
        return sdk;
    }

    /**
     * Takes the same ReflectionCache class lock as the other setters, so this flag change is
     * ordered with them.
     */
    public static void enableDebugLogs() {
        synchronized (ReflectionCache.class) {
            ReflectionCache.setDebugLogsEnabled(true);
        }
    }
    //</editor-fold>

    //<editor-fold desc="LogsHandler">
    private static GIBLogsHandler gibLogsHandler = null;

    /**
     * Sets the handler of SDK logs
     *
     * @param gibLogsHandler - handler of SDK logs
     * @return MobileSdk
     */
    @Deprecated
    public MobileSdk setGIBLogsHandler(GIBLogsHandler gibLogsHandler) {
        // Stores the handler in Logger2's process-wide field, so it applies no matter which
        // instance set it.
        Logger2.logsHandler = gibLogsHandler;
        return this;
    }
    //</editor-fold>

    private boolean run = false;
    private Context context = null;
    /**
     * Assigned only in startService, once the binding delivers the service; callers check run
     * before using it.
     */
    private MobileSdkService srv = null;
    private Application app = null;
    /**
     * Registered in the constructor and set to null by stop(); it is also published through
     * ReflectionCache so that AccessibilityDelegate can reach it.
     */
    private ActivityTracker activityHandler = null;

    /** Shared data about the environment */
    private AttributesHandler attributes = new AttributesHandler();

    /**
     * Casts the application context to Application to register lifecycle callbacks, and publishes
     * the tracker in ReflectionCache before registering it.
     */
    private MobileSdk(Context ctx) {
        context = ctx;
        //<editor-fold desc="Set up visibility and interaction handler">
        Logger2.i(TAG, "Setting activity monitoring for application");
        app = (Application) ctx.getApplicationContext();
        activityHandler = new ActivityTracker();
        ReflectionCache.setActivityTracker(activityHandler);
        app.registerActivityLifecycleCallbacks(activityHandler);
        //</editor-fold>
    }

    /**
     * Starts the SDK
     *
     * Connect with the service in background
     * @throws SdkException is thrown if customerId is unspecified
     */
    public MobileSdk run() throws SdkException {
        // The customer id must be set through setCustomerId before run; otherwise SdkException is
        // thrown and nothing is bound.
        if (ReflectionCache.getCustomerId() != null) {
            synchronized (this) {
                // run becomes true only later, when the binding connects and startService runs,
                // not in this method.
                if (!run) {
                    //<editor-fold desc="Create service">
                    ReflectionCache.prepare(context);
                    // BIND_AUTO_CREATE creates the service if needed; the connection result
                    // arrives asynchronously in serviceConnection.
                    Intent i = new Intent(context, MobileSdkService.class);
                    context.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
                    //</editor-fold>
                }
            }
        } else
            throw new SdkException("Customer id is not specified");
        return this;
    }

    /**
     * Stop background processes and unbind with the service
     *
     * @return - this
     */
    public MobileSdk stop() {
        synchronized (this) {
            //<editor-fold desc="Remove activity monitoring">
            if (app != null && activityHandler != null) {
                // After this both fields are null, and because the constructor runs only once per
                // process, this class does not register the tracker again.
                app.unregisterActivityLifecycleCallbacks(activityHandler);
                app = null;
                activityHandler = null;
            }
            //</editor-fold>
            if (run) {
                //<editor-fold desc="Stop of the service">
                stopService();
                // stopService() has already unbound and cleared run; this call then asks the
                // system to stop the service as well.
                context.stopService(new Intent(context, MobileSdkService.class));
                //</editor-fold>
            }
            // Cleared even when the service never connected, so getCookies returns null
            // afterwards.
            run = false;
        }
        Logger2.i(TAG,"Stopped");
        return this;
    }

    //<editor-fold desc="Attributes">
    /**
     * Overrides value of an attribute by constant
     *
     * Output name for sent Map is <name>
     *
     * @param name - string that names attribute
     * @param val - new constant value of the attribute
     * @return - this
     */
    public MobileSdk setAttribute(String name, String val) {
        // Equivalent to formats = 1: the value is stored under name exactly as given.
        return setAttribute(name, val, FORMAT_CLEAR_TEXT);
    }
    /**
     * Each set bit in formats adds one entry to the shared attributes, and a suffix is added only
     * when more than one bit is set.
     */
    public MobileSdk setAttribute(String name, String val, int formats) {
        synchronized (attributes) {
            if ((formats & FORMAT_CLEAR_TEXT) != 0) attributes.put(name, val);
            if ((formats & FORMAT_HASHED) != 0) {
                try {
                    // Example: formats 2 stores the hex digest under name itself, while formats 3
                    // stores the value under name and the digest under name + "__hash".
                    attributes.put(formats == FORMAT_HASHED ? name : name + "__hash", CharTable.toHex(CharTable.digest(val.getBytes())));
                } catch (Exception e) {
                    // A hashing failure is logged and skipped; the other requested formats are
                    // still applied.
                    Logger2.e("Attributes", "Failed to hash attribute value", e);
                }
            } if ((formats & FORMAT_ENCRYPTED) != 0) {
                // Same suffix rule as the hash branch: formats 4 alone uses name, while formats 6
                // writes name + "__hash" and name + "__encrypt".
                attributes.put(formats == FORMAT_ENCRYPTED ? name : name + "__encrypt", attributes.encrypt(val));
            }
        }
        return this;
    }
    /**
     * Set the format of the parameter
     *
     * @param name - parameter name
     * @param encoding - format to encode the field
     */
    public MobileSdk setFormat(String name, int encoding) {
        // AndroidID is always sent in clear text
        if (PARAM_ANDROID_ID.equals(name)) {
            // Example: FORMAT_HASHED (2) becomes 3, and FORMAT_DISABLED becomes 1 instead of
            // turning the key off.
            if (encoding != FORMAT_DISABLED) encoding |= FORMAT_CLEAR_TEXT;
            else encoding = FORMAT_CLEAR_TEXT;
        }
        // Every other key is stored with the encoding exactly as passed.
        ReflectionCache.setFormat(name, encoding);
        return this;
    }
    public MobileSdk setSessionId(String sessionId) throws SdkException {
        if (sessionId != null) {
            // Only the length is logged, never the session id itself.
            Logger2.d(TAG, "setSessionId (length " + sessionId.length() + ")");
            synchronized (attributes) {
                // Stored under the fixed key "csid", replacing any session id set before.
                attributes.put("csid", sessionId);
            }
        } else throw new SdkException("sessionId is unspecified");
        return this;
    }
    public MobileSdk setKeepAliveTimeout(int timeoutSec) {
        // The multiplication is done in int arithmetic before widening to long, so timeoutSec must
        // stay at or below 2147483 for the millisecond value to be correct.
        long timeoutMillis = timeoutSec * 1000;
        synchronized (ReflectionCache.class) {
            ReflectionCache.setKeepAliveMs(timeoutMillis);
        }
        return this;
    }
    public Map<String, String> getCookies() {
        synchronized (this) {
            // Before the service connects, or after stop(), run is false and the method returns
            // null instead of touching srv.
            if (run) {
                return srv.getCookies();
            }
        }
        return null;
    }
    //</editor-fold>

    //<editor-fold desc="Activity handler">
    @Keep
    public static class AccessibilityDelegate extends View.AccessibilityDelegate {
        /**
         * For clicks, long clicks and text changes reported by a child view, finds the owning
         * Activity and hands the event to the tracker's dispatcher with a matching event type;
         * every event is then passed to the default behaviour.
         */
        @Override
        public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
            Activity parent = null;
            // Null until init has created and published the tracker, in which case nothing is
            // dispatched.
            ActivityTracker holder = ReflectionCache.getActivityTracker();
            if (holder != null) {
                // Locking the dispatcher means events from different views are dispatched one at a
                // time.
                synchronized (holder.dispatcher) {
                    Context ctx;
                    switch (event.getEventType()) {
                        case AccessibilityEvent.TYPE_VIEW_CLICKED:
                            ctx = child.getContext();
                            // Unwraps ContextWrapper layers until an Activity is found; if the
                            // chain ends at a context that is not a wrapper, parent stays null and
                            // nothing is dispatched.
                            while (ctx instanceof ContextWrapper) {
                                if (ctx instanceof Activity) {
                                    parent = (Activity) ctx;
                                    break;
                                }
                                ctx = ((ContextWrapper) ctx).getBaseContext();
                            }
                            if (parent != null)
                                holder.dispatcher.dispatch(new ActivityReference(parent), AccessibilityEvents.EventType.ACCESSIBILITY_CLICKED, event);
                            break;
                        // Same Activity lookup as for clicks, but the event is tagged as a long
                        // click.
                        case AccessibilityEvent.TYPE_VIEW_LONG_CLICKED:
                            ctx = child.getContext();
                            while (ctx instanceof ContextWrapper) {
                                if (ctx instanceof Activity) {
                                    parent = (Activity) ctx;
                                    break;
                                }
                                ctx = ((ContextWrapper) ctx).getBaseContext();
                            }
                            if (parent != null)
                                holder.dispatcher.dispatch(new ActivityReference(parent), AccessibilityEvents.EventType.ACCESSIBILITY_LONG_CLICKED, event);
                            break;
                        // Same Activity lookup again, tagged as a text change; all other event
                        // types fall through without dispatching.
                        case AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED:
                            ctx = child.getContext();
                            while (ctx instanceof ContextWrapper) {
                                if (ctx instanceof Activity) {
                                    parent = (Activity) ctx;
                                    break;
                                }
                                ctx = ((ContextWrapper) ctx).getBaseContext();
                            }
                            if (parent != null)
                                holder.dispatcher.dispatch(new ActivityReference(parent), AccessibilityEvents.EventType.ACCESSIBILITY_TEXT_CHANGED, event);
                    }
                }
            }
            // Returning the default result keeps the platform's normal propagation of the event.
            return super.onRequestSendAccessibilityEvent(host, child, event);
        }
    }
    //</editor-fold>

    //<editor-fold desc="Service connection">
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // A binder of any other type is ignored, and the SDK stays not running.
            if (iBinder instanceof MobileSdkService.LocalBinder) {
                MobileSdkService.LocalBinder binder = (MobileSdkService.LocalBinder) iBinder;
                startService(binder.service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Tears down logging and unbinds through the same path that stop() uses.
            stopService();
        }
    };

    private void startService(MobileSdkService srv) {
        // Stops a second connection callback from reinitialising logging and restarting the
        // service.
        if (!run) {
            //<editor-fold desc="Setup logs dispatcher">
            GIBLogsHandler handler = Logger2.logsHandler;
            Logger2.LogLevel level = Logger2.LogLevel.ERROR;
            synchronized (Logger2.class) {
                // Without a storage key, no preferences, log thread or LogHandler is set up, but
                // the service is still started below.
                if (ReflectionCache.getStorageKey() != null) {
                    // Example: storage key "abc" opens the private preferences file "abc.GIBSDK".
                    Logger2.prefs = srv.getSharedPreferences(ReflectionCache.getStorageKey() + ".GIBSDK", Context.MODE_PRIVATE);
                    if (Logger2.prefs != null) {
                        final String lvl = Logger2.prefs.getString("level", null);
                        // A saved level name that is not a LogLevel constant falls back to ERROR;
                        // when no level is saved, ERROR is applied through applyLevel.
                        if (lvl != null) try {
                            Logger2.level = Logger2.LogLevel.valueOf(lvl);
                        } catch (Exception e) {
                            Logger2.level = level;
                        } else Logger2.applyLevel(level);
                    }
                    // The thread is created only while no reference is held; stopService clears
                    // the reference, so a later start makes a new thread.
                    if (Logger2.logThread == null) {
                        Logger2.logThread = new HandlerThread("GIBSDK Log Thread");
                        Logger2.logThread.start();
                    }
                    // A new LogHandler is built on every start, bound to the log thread's looper,
                    // the service and the level chosen above.
                    Logger2.logHandler = new LogHandler(Logger2.logThread.getLooper(), srv, Logger2.level);
                    try {
                        Logger2.androidId = Settings.Secure.getString(srv.getContentResolver(), Settings.Secure.ANDROID_ID);
                    } catch (Exception e1) {
                        // Any failure while reading the Android ID leaves the fixed value
                        // "unknown" in its place.
                        Logger2.androidId = "unknown";
                    }
                    // Posted only after the handler, level and thread are in place; how message 4
                    // is handled is up to LogHandler.
                    Logger2.logHandler.sendEmptyMessage(4);
                    Logger2.debugMode = CharTable.isDebugEnv(srv);
                }
            }
            //</editor-fold>
            Logger2.d(TAG, "Starting MobileSdk service...");
            // srv is assigned before run is set, so getCookies and initAppWebView, which test run,
            // always find a service.
            this.srv = srv;
            srv.start();
            attributes.start(srv);
            // Set last, after the service and attributes have been started.
            this.run = true;
        }
    }

    private void stopService() {
        // Acts only while running, so stop() followed by onServiceDisconnected does not unbind
        // twice.
        if (run) {
            //<editor-fold desc="Remove Log dispatcher">
            GIBLogsHandler handler = Logger2.logsHandler;
            synchronized (Logger2.class) {
                // Only the reference is dropped here; the running thread itself is not stopped by
                // this class.
                Logger2.logThread = null;
                if (Logger2.logHandler != null)
                    Logger2.logHandler.sendEmptyMessage(2);
            }
            //</editor-fold>
            context.unbindService(serviceConnection);
            // Cleared after unbinding so that startService can run again on a later connection.
            this.run = false;
        }
    }
    //</editor-fold>

    //<editor-fold desc="Application WebView">
    public MobileSdk initAppWebView(WebView wv) {
        // Stored under the ReflectionCache lock; when the service is already running it is told at
        // once through initWebView, otherwise only the stored reference changes.
        synchronized (ReflectionCache.class) {
            ReflectionCache.setAppWebView(wv);
        }
        Logger2.i(TAG, "Application WebView specified");
        synchronized (this) {
            if (run) {
                srv.initWebView();
            }
        }
        return this;
    }
    //</editor-fold>

    //<editor-fold desc="Common configuration methods">
    /**
     * @deprecated Unused method, use {@link MobileSdk#setTargetURL(String)} instead
     *
     * @param URL - URL to receive data
     */
    @Deprecated
    public MobileSdk setURL(String URL) {
        // Does nothing; the argument is ignored and the instance is returned for chaining.
        return this;
    }

    /**
     * @deprecated unused method
     *
     * @param num - max number of data send attempts
     * @return - this
     */
    @Deprecated
    public MobileSdk setUrlRetries(int num) {
        // Does nothing; the argument is ignored.
        return this;
    }

    /**
     * Set full URL endpoint
     *
     * @param URL - endpoint URL
     * @return - this
     * @throws SdkException - if null parameter specified
     * @throws MalformedURLException - is thrown if URL is invalid
     */
    public MobileSdk setTargetURL(String URL) throws SdkException, MalformedURLException {
        Logger2.d(TAG, "setTargetURL ("+ (URL != null ? URL : "null")+ ")");
        synchronized (ReflectionCache.class) {
            // new URL checks the string and throws MalformedURLException before anything is
            // stored, while null raises SdkException instead.
            if (URL != null) ReflectionCache.setTargetUrl(new URL(URL));
            else throw new SdkException("URL is not specified");
        }
        return this;
    }

    @Deprecated
    public MobileSdk setCustomerId(int id) {
        // Example: id 42 becomes the customer id "gib-a-42".
        Logger2.d(TAG, "setCustomerId (gib-a-" + id + ")");
        synchronized (ReflectionCache.class) {
            ReflectionCache.setCustomerId("gib-a-" + id);
        }
        return this;
    }
    /**
     * Constants allow to specify level of SDK logging
     * @deprecated setLogLevel doesn't work, logs only in debug mode
     *
     * @param logLevel - application log level
     * @return this
     */
    @Deprecated
    public MobileSdk setLogLevel(int logLevel) {
        // No level is changed; the only effect is a warning when the debug check passes.
        if (CharTable.isDebugEnv(context)) {
            Logger2.w(TAG, "setLogLevel is depricated, please remove it from code");
        }
        return this;
    }
    public MobileSdk setCustomerId(String id) {
        Logger2.d(TAG, "setCustomerId ("+ (id != null ? id : "null") + ")");
        synchronized (ReflectionCache.class) {
            // A null id is stored as given, after which run() throws SdkException.
            ReflectionCache.setCustomerId(id);
        }
        return this;
    }
    public MobileSdk setLogURL(String URL) {
        Logger2.d(TAG, "setLogURL("+URL+")");
        synchronized (ReflectionCache.class) {
            // The string is stored without being parsed or checked.
            ReflectionCache.setLogUrl(URL);
        }
        return this;
    }
    public MobileSdk setPubKey(String key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        synchronized (ReflectionCache.class) {
            // If parsing throws, the exception propagates before setPubKey is called, so the
            // previously stored key stays in place.
            ReflectionCache.setPubKey(CharTable.parsePublicKey(key));
            Logger2.i("SharedSettings", "Public key to encrypt is set");
        }
        return this;
    }
    /**
     * Set public key for SSL Pinning
     *
     * @param keys - set of Base64 encoded public keys string
     * @return MobileSdk - returns itself
     */
    public MobileSdk setPublicKeyForPinning(HashSet<String> keys) throws SdkException {
        // Only the number of keys is logged, never their contents.
        Logger2.d(TAG, "setPublicKeyForPinning ("+ (keys != null ? keys.size() : 0) + " keys)");
        synchronized (ReflectionCache.class) {
            if (keys != null) {
                // The old set is replaced rather than merged, so only keys from this call remain;
                // an empty input leaves an empty set.
                ReflectionCache.setPinningKeys(new HashSet<>());
                for (String key : keys) {
                    // Strips the PEM header and footer lines and the newlines, keeping the Base64
                    // body; a key without those markers only loses its newlines.
                    ReflectionCache.getPinningKeys().add(key
                            .replace("-----BEGIN PUBLIC KEY-----", "")
                            .replace("-----END PUBLIC KEY-----", "")
                            .replace("\n", ""));
                }
            } else throw new SdkException("Pinning keys are not specified");
        }
        return this;
    }
    public MobileSdk setMaxPackagesPerCert(int maxPackagesPerCert) {
        synchronized (ReflectionCache.class) {
            // Stored as given, without a range check here.
            ReflectionCache.setMaxPackages(maxPackagesPerCert);
        }
        return this;
    }
    /**
     * Sets an object provided to MobileSdk as an argument to inform user about session changes
     *
     * @param sessionListener object to receive SDK events
     */
    public MobileSdk setSessionListener(SessionListener sessionListener) {
        synchronized (ReflectionCache.class) {
            // Replaces any listener set before; passing null is stored as is.
            ReflectionCache.setSessionListener(sessionListener);
        }
        return this;
    }
    public MobileSdk setContentProvider(ArrayList<String> contentProviders) {
        try {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                final String pkg = appContext.getPackageName();
                // For package names containing either of two fixed substrings, the caller's list
                // is discarded and replaced by this app's own authority plus two fixed sibling
                // authorities.
                if (pkg.contains("pochtabank") || pkg.contains("letobank")) {
                    // ".debug" is inserted into the sibling authorities whenever the package name
                    // contains "debug".
                    final String debug = pkg.contains("debug") ? ".debug" : "";
                    contentProviders = new ArrayList<>();
                    contentProviders.add(pkg + ".gib");
                    // Each branch adds the two fixed authorities whose names do not match the
                    // current package name.
                    if (pkg.contains("ru.pochtabank.prometheus")) {
                        contentProviders.add("ru.letobank.Prometheus" + debug + ".gib");
                        contentProviders.add("ru.pochtabank.childbank" + debug + ".gib");
                    } else if (pkg.contains("ru.letobank.Prometheus")) {
                        contentProviders.add("ru.pochtabank.prometheus" + debug + ".gib");
                        contentProviders.add("ru.pochtabank.childbank" + debug + ".gib");
                    } else {
                        contentProviders.add("ru.pochtabank.prometheus" + debug + ".gib");
                        contentProviders.add("ru.letobank.Prometheus" + debug + ".gib");
                    }
                }
            }
            StringBuilder sb = new StringBuilder("setContentProviders: ");
            for (String provider : contentProviders) sb.append(provider).append(",");
            // Replaces the trailing comma with a period, so [a, b] logs "setContentProviders:
            // a,b."; an empty list turns the trailing space of the prefix into the period.
            sb.setCharAt(sb.length() - 1, '.');
            Logger2.i(TAG, sb.toString());
        } catch (Exception e) {
            // A null list fails in the logging loop and is caught here, but it is still stored
            // below.
            Logger2.e(TAG, "failed to process authorities", e);
        }
        synchronized (ReflectionCache.class) {
            // Stored under the class lock whether or not the list was replaced or the logging
            // failed.
            ReflectionCache.setContentProviders(contentProviders);
        }
        return this;
    }
    public MobileSdk setLogin(String login) throws SdkException {
        if (login != null) {
            // Only the length is logged, never the login itself.
            Logger2.d(TAG, "setLogin (length " + login.length() + ")");
            synchronized (attributes) {
                try {
                    // The hash is stored before encryption, so a failure while encrypting leaves
                    // login_hash set without login_rsa.
                    attributes.put("login_hash", CharTable.toHex(CharTable.digest(login.getBytes())));
                    attributes.put("login_rsa", attributes.encrypt(login));
                } catch (Exception e) {
                    Logger2.e("Attributes", "Failed to set login", e);
                }
            }
        } else throw new SdkException("login is not specified");
        return this;
    }
    public MobileSdk setCustomEvent(String eventName) {
        Logger2.d(TAG, "setCustomEvent("+ eventName +")");
        synchronized (attributes) {
            try {
                // Null or empty event names are ignored, and nothing is queued for them.
                if (eventName != null && !eventName.isEmpty()) {
                    // The events array is created lazily on the first event and then appended to.
                    if (attributes.events == null) attributes.events = new JSONArray();
                    attributes.events.put(new JSONObject().put("event", eventName).put("time", System.currentTimeMillis()));
                    // Sends message 0 only when a public key is known and no such message is
                    // queued yet, so a burst of events leaves at most one pending.
                    if (attributes.publicKey != null && !attributes.hasMessages(0))
                        attributes.sendEmptyMessage(0);
                }
            } catch (Exception e) {
                Logger2.e("Attributes", "Failed to add custom event", e);
            }
        }
        return this;
    }
    //</editor-fold>

    //<editor-fold desc="Parameter constants">
    public static final String PARAM_APP_VERSION = "AppVersion";
    /**
     * Parameter keys passed to setFormat, which compares them by string value, as init does for
     * the device-identifier keys.
     */
    public static final String PARAM_APP_ON_TOP = "PARAM_APP_ON_TOP";
    public static final String PARAM_SIM_ARRAY = "PARAM_SIM_ARRAY";
    public static final String PARAM_SIM2_IMEI = "PARAM_SIM2_IMEI";
    public static final String PARAM_DISPLAY_HEIGHT = "DisplayHeight";
    public static final String PARAM_DISPLAY_WIDTH = "DisplayWidth";
    public static final String PARAM_MMS_USER_AGENT = "MMSUserAgent";
    public static final String PARAM_MMS_USER_AGENT_URL = "MMSUserAgentURL";
    public static final String PARAM_DISPLAY_DENSITY = "DisplayDensity";
    public static final String PARAM_NETWORK_COUNTRY = "NetworkCounty";
    public static final String PARAM_DISPLAY_DENSITY_DPI = "DisplayDensityDpi";
    public static final String PARAM_DISPLAY_XDPI = "DisplayXDPI";
    public static final String PARAM_DISPLAY_YDPI = "DisplayYDPI";
    public static final String PARAM_HAS_ICC_CARD = "HasICCCard";
    public static final String PARAM_CALL_ACTIVE = "CallActive";
    public static final String PARAM_CALL_FORWARDING = "CallForwarding";
    public static final String PARAM_DATA_ENABLED = "DataEnabled";
    public static final String PARAM_DEBUGGER_CONNECTED = "DebuggerConnected";
    public static final String PARAM_IN_ROAMING = "InRoaming";
    public static final String PARAM_IS_DEVICE_SECURED = "IsDeviceSecured";
    public static final String PARAM_DEFAULT_SMS_APP = "DefaultSMSApp";
    public static final String PARAM_DEVELOPER_MODE_ENABLED = "DeveloperModeEnabled";
    public static final String PARAM_GOOGLE_SERVICE_FRAMEWORK_ID = "GoogleServiceFrameworkID";
    public static final String PARAM_NON_MARKET_APPS_ENABLED = "NonMarketAppsEnabled";
    public static final String PARAM_PHONE_BOARD = "PhoneBoard";
    public static final String PARAM_PHONE_BOOTLOADER = "PhoneBootloader";
    public static final String PARAM_PHONE_BRAND = "PhoneBrand";
    public static final String PARAM_PHONE_DEVICE = "PhoneDevice";
    public static final String PARAM_PHONE_DISPLAY = "PhoneDisplay";
    public static final String PARAM_PHONE_FINGERPRINT = "PhoneFingerprint";
    public static final String PARAM_PHONE_HARDWARE = "PhoneHardware";
    public static final String PARAM_PHONE_HOST = "PhoneHost";
    public static final String PARAM_PHONE_ID = "PhoneID";
    public static final String PARAM_PHONE_MANUFACTURER_MODEL = "PhoneManufacturerModel";
    public static final String PARAM_PHONE_PRODUCT = "PhoneProduct";
    public static final String PARAM_PHONE_RADIO = "PhoneRadio";
    public static final String PARAM_SERIAL = "Serial";
    public static final String PARAM_PHONE_TYPE = "PhoneType";
    public static final String PARAM_VERIFY_APPS_ENABLED = "VerifyAppsEnabled";
    public static final String PARAM_SDK_VERSION = "SDKVersion";
    public static final String PARAM_IMEI = "IMEI";
    public static final String PARAM_IMSI1 = "IMSI1";
    public static final String PARAM_IMSI2 = "IMSI2";
    public static final String PARAM_SIM1_STATE = "SIM1State";
    public static final String PARAM_SIM2_STATE = "SIM2State";
    public static final String PARAM_SIM_COUNTRY = "SIMCountry";
    public static final String PARAM_SIM1_COUNTRY = "SIM1Country";
    public static final String PARAM_SIM2_COUNTRY = "SIM2Country";
    public static final String PARAM_SIM1_SERIAL_NUMBER = "SIM1SerialNumber";
    public static final String PARAM_SIM2_SERIAL_NUMBER = "SIM2SerialNumber";
    public static final String PARAM_SIM1_OPERATOR_ID = "SIM1OperatorID";
    public static final String PARAM_SIM2_OPERATOR_ID = "SIM2OperatorID";
    public static final String PARAM_SIM1_OPERATOR_NAME = "SIM1OperatorName";
    public static final String PARAM_SIM2_OPERATOR_NAME = "SIM2OperatorName";
    public static final String PARAM_SIM_STATE = "SIMState";
    public static final String PARAM_SIM_OPERATOR_ID = "SIMOperatorID";
    public static final String PARAM_SIM_OPERATOR_NAME = "SIMOperatorName";
    public static final String PARAM_SIM1_COUNT = "SIM1Count";
    public static final String PARAM_SIM2_COUNT = "SIM2Count";
    public static final String PARAM_SIM_COUNT = "SIMCount";
    public static final String PARAM_SIM_TAC = "TypeAllocationCode";
    public static final String PARAM_MOBILE_EQUIP_ID = "MobileEquipID";
    public static final String PARAM_NETWORK_OPERATOR_ID = "NetworkOperatorID";
    public static final String PARAM_NETWORK_OPERATOR_NAME = "NetworkOperatorName";
    public static final String PARAM_SIM_SERIAL_NUMBER = "SIMSerialNumber";
    public static final String PARAM_PHONE_SERIAL = "PhoneSerial";
    public static final String PARAM_SUBSCRIBER_ID = "SubscriberID";
    public static final String PARAM_WIFI_MAC_ADDRESS = "WIFIMACAddress";
    public static final String PARAM_WIFI_SSID = "WIFISSID";
    public static final String PARAM_CUSTOM_ATTR = "CustomAttr";
    public static final String PARAM_CUSTOM_EVENTS = "CustomEvents";
    public static final String PARAM_GROUP_ID_LEVEL = "GroupIDLevel";
    public static final String PARAM_ANDROID_ID = "AndroidID";
    public static final String PARAM_ANDROID_RELEASE = "AndroidRelease";
    public static final String PARAM_ANDROID_SDK_INT = "AndroidSDK";
    public static final String PARAM_SHARED_IDS = "SharedIds";
    public static final String PARAM_ACCELEROMETER_NAME = "AccelerometerName";
    public static final String PARAM_ACCELEROMETER_VENDOR = "AccelerometerVendor";
    public static final String PARAM_DEVICE_SOFT_VERSION = "DeviceSoftVersion";
    public static final String PARAM_OLD_ANDROID_ID = "OldAndroidID";
    public static final String PARAM_SELINUX_STATE = "SELinuxState";
    //</editor-fold>
}
