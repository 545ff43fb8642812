/*
 * Shared touch listener that, for the view with id newReviewComment, stops the parent from
 * intercepting touches until the finger lifts. It then returns false, so the view still receives
 * the event.
 */
package app.rx.pairing;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.pelvelor.eldo.R;

public final class ReviewCommentTouchListener implements View.OnTouchListener {
    public static final ReviewCommentTouchListener instance = new ReviewCommentTouchListener();

    private ReviewCommentTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullExpressionValue(view, "view");
        if (view.getId() == R.id.newReviewComment) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
            // Masking with 255 (ACTION_MASK) drops the pointer index; action 1 is ACTION_UP.
            if ((motionEvent.getAction() & 255) == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }
}
