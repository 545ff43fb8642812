package app.mapping;

import android.content.Context;
import android.os.Build;

import i1.s.b.o;

import org.threeten.bp.LocalDateTime;

import ru.pelvelor.eldo.R;
import ru.pelvelor.eldo.common.FileTree;

import app.model.CyviLia;

import v0.g.e.j;

public final class FileLogTree extends FileTree {
    public FileLogTree(Context context, j gson) {
        super(context, gson);
        o.e(context, "context");
        o.e(gson, "gson");
    }

    /**
     * Maps Android log priorities: 2 VERBOSE, 3 DEBUG, 5 WARN, 6 ERROR, 7 ASSERT; any other value,
     * 4 included, becomes INFO.
     */
    public final CyviLia buildLog(int priority, String message) {
        String level;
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
        String localDateTime = LocalDateTime.N().toString();
        o.d(localDateTime, "LocalDateTime.now().toString()");
        String appName = this.context.getString(R.string.app_name);
        o.d(appName, "context.getString(R.string.app_name)");
        // Version code 7 and name "1.1.4" are literal values, not read from the installed package.
        String versionCode = String.valueOf(7);
        String osTitle = this.context.getString(R.string.os_title);
        o.d(osTitle, "context.getString(R.string.os_title)");
        String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);
        String device = Build.MANUFACTURER + ' ' + Build.MODEL;
        String androidId = AppExtensions.androidId(this.context);
        return new CyviLia(level, localDateTime, message, appName, versionCode, "1.1.4", osTitle, sdkVersion, device, androidId);
    }

    @Override
    public void h(int priority, String tag, String message, Throwable error) {
        o.e(message, "message");
        // With an error, the given message is dropped and replaced by the error's message plus its
        // string form.
        if (error != null) {
            message = error.getMessage() + "\n" + error;
        }
        // Each entry is written to the file logger as one JSON string.
        String json = this.gson.j(buildLog(priority, message));
        ((n1.c.b) this.fileLogger.getValue()).b(json);
    }

    /**
     * a, b and g are overridden to do nothing beyond checking args.
     */
    @Override
    public void a(String str, Object... args) {
        o.e(args, "args");
    }

    @Override
    public void b(Throwable error) {
    }

    @Override
    public void g(String str, Object... args) {
        o.e(args, "args");
    }
}
