// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package com.lormero.sdk;

import android.content.SharedPreferences;
import android.os.HandlerThread;
import android.util.Log;

import app.network.LogHandler;

/** Logs to logcat in debug mode only. */
public final class Logger2 {
    public enum LogLevel {
        ERROR, WARN, INFO, DEBUG
    }

    public static GIBLogsHandler logsHandler;
    public static SharedPreferences prefs;
    public static LogLevel level = LogLevel.ERROR;
    public static HandlerThread logThread;
    public static LogHandler logHandler;
    public static String androidId;
    public static boolean debugMode;

    private Logger2() {
    }

    public static void applyLevel(LogLevel newLevel) {
        level = newLevel;
        if (prefs != null) {
            prefs.edit().putString("level", newLevel.name()).apply();
        }
    }

    public static void i(String tag, String message) {
        if (debugMode) Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        if (debugMode) Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        if (debugMode) Log.w(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        if (debugMode) Log.e(tag, message, error);
    }
}
