/*
 * Watches when frames reach a detector and logs a warning about passing camera frames as Bitmap
 * objects when Bitmap frames arrive at a camera-like rate. It keeps the times of the last five
 * Bitmap frames in recentFrameTimes and the time of the last warning in lastWarnedAt. Both are
 * plain fields with no locking.
 */
package app.ml.core.internal;

import android.os.SystemClock;
import android.util.Log;

import app.ml.common.logging.TaggedLogger;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

public final class StreamingFormatChecker {
    public static final TaggedLogger LOGGER = new TaggedLogger("StreamingFormatChecker", "");
    /**
     * -1 means no warning has been logged yet, which lets the first qualifying burst warn at once.
     */
    public long lastWarnedAt = -1;
    public final LinkedList<Long> recentFrameTimes = new LinkedList<>();

    // Warns at most once every five seconds when five Bitmap frames arrive within five seconds.
    public final void checkFrame(SourceHolder input) {
        long now = SystemClock.elapsedRealtime();
        if (input.listener.bitmap != null) {
            // Frames without a Bitmap are never recorded. Example: Bitmap frames at 0, 1000, 2000,
            // 3000 and 4000 ms fill the window with a 4000 ms span, so the fifth frame warns and
            // sets lastWarnedAt to 4000. A sixth frame at 5000 also has a full window, but it
            // comes only 1000 ms after that warning, so it stays silent.
            this.recentFrameTimes.add(Long.valueOf(now));
            if (this.recentFrameTimes.size() > 5) {
                this.recentFrameTimes.removeFirst();
            }
            if (this.recentFrameTimes.size() != 5 || now - this.recentFrameTimes.peekFirst().longValue() >= 5000 || !(this.lastWarnedAt == -1 || now - this.lastWarnedAt >= TimeUnit.SECONDS.toMillis(5L))) {
                return;
            }
            this.lastWarnedAt = now;
            String message = "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.";
            if (LOGGER.canLog(5)) {
                String prefix = LOGGER.prefix;
                Log.w("StreamingFormatChecker", prefix != null ? prefix.concat(message) : message);
            }
        }
    }
}
