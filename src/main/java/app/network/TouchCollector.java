package app.network;

import android.view.MotionEvent;

import com.lormero.sdk.h;

import java.util.LinkedList;

import org.json.JSONObject;

public class TouchCollector extends h {
    public JSONObject currentTouch = null;
    public int eventCount = 0;
    public long touchStartTime = 0;

    @Override
    public boolean a() { return this.currentTouch == null; }

    @Override
    public String b() {
        return "touch";
    }

    public TouchCollector() {
        super(h.a.TOUCH);
    }


    public void onTouch(ActivityReference activity, MotionEvent event) {
        try {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    this.currentTouch = new JSONObject().put("t", System.currentTimeMillis()).put("x", event.getX()).put("y", event.getY()).put("p", event.getPressure()).put("s", event.getSize());
                    this.eventCount = 1;
                    this.touchStartTime = System.currentTimeMillis();
                    // Only the first touch records the bounds of the activity's last rect. An
                    // empty list throws here, and the catch below drops it after the touch has
                    // started.
                    if (this.c == null) {
                        LinkedList<ActivityReference.Rect> rects = activity.rects;
                        ActivityReference.Rect rect = rects == null? null : rects.getLast();
                        if (rect != null) {
                            this.c = new JSONObject().put("left", rect.left).put("top", rect.top).put("w", rect.w).put("h", rect.h);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The count includes the down and up events, e.g. down, one move with 3
                    // historical samples on 1 pointer, then up gives 1+3+1=5.
                    ++this.eventCount;
                    // An up event with no preceding down is ignored.
                    if (this.currentTouch != null) {
                        this.currentTouch.put("c", this.eventCount);
                        // d is the press duration in milliseconds.
                        this.currentTouch.put("d", System.currentTimeMillis() - this.touchStartTime);
                        this.b.put(this.currentTouch);
                        this.currentTouch = null;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    this.eventCount += event.getHistorySize() * event.getPointerCount();
                    break;
                default:
                    ++this.eventCount;
            }
        } catch (Exception e) {
        }
    }
}
