// Stand-in for the fraud-prevention mobile SDK (com.lormero.sdk), whose code is not available:
// only the members that the app's copy of the SDK calls, with minimal behaviour.
package app.network;

import android.app.Activity;

import java.util.LinkedList;

/** An activity with the screen bounds recorded for it. */
public class ActivityReference {
    public static class Rect {
        public int left;
        public int top;
        public int w;
        public int h;
    }

    public final Activity activity;
    public LinkedList<Rect> rects = null;

    public ActivityReference(Activity activity) {
        this.activity = activity;
    }
}
