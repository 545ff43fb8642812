/*
 * Log sink that turns each message reaching log into a CyviLia record, serializes it with the
 * given Gson, and writes the JSON through the inherited getLog().info. buildLog adds a level name,
 * the current local time, the app name, fixed version strings, the OS title, the SDK level, the
 * device maker and model, and the Android id. The overridden d and i overloads are empty, so those
 * calls never reach log here.
 */
package app.mapping;

import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDateTime;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.common.FileTree;

import app.model.CyviLia;

import com.google.gson.Gson;

public final class FileLogTree extends FileTree {
    public FileLogTree(Context context, Gson gson) {
        super(context, gson);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gson, "gson");
    }

    public final CyviLia buildLog(int priority, String message) {
        String level;
        // Follows the android.util.Log priority values: 2, 3, 5, 6 and 7 map to their names, and
        // anything else, including 4, becomes INFO, so an unknown 9 is logged as INFO.
        if (priority == 2) {
            level = "VERBOSE";
        } else if (priority == 3) {
            level = "DEBUG";
        } else if (priority == 5) {
            level = "WARN";
        } else if (priority != 6) {
            level = priority != 7 ? "INFO" : "ASSERT";
        } else {
            level = "ERROR";
        }
        String localDateTime = LocalDateTime.now().toString();
        Intrinsics.checkNotNullExpressionValue(localDateTime, "LocalDateTime.now().toString()");
        String appName = getContext().getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(appName, "context.getString(R.string.app_name)");
        String versionCode = String.valueOf(7);
        String osTitle = getContext().getString(R.string.os_title);
        Intrinsics.checkNotNullExpressionValue(osTitle, "context.getString(R.string.os_title)");
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        String device = Build.MANUFACTURER + ' ' + Build.MODEL;
        String androidId = AppExtensions.androidId(getContext());
        return new CyviLia(level, localDateTime, message, appName, versionCode, "1.1.4", osTitle, sdkVersion, device, androidId);
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable error) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (error != null) {
            // With an error the caller's message is replaced, not extended: the text becomes the
            // error's message, a newline, then its toString, and a null message prints as null.
            message = error.getMessage() + "\n" + error;
        }
        String json = getGson().toJson(buildLog(priority, message));
        getLog().info(json);
    }

    /**
     * d(String, Object...), d(Throwable) and i(String, Object...) are overridden to do nothing beyond
     * checking args.
     */
    @Override
    public void d(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
    }

    @Override
    public void d(Throwable error) {
    }

    @Override
    public void i(String message, Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
    }
}
