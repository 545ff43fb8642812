// Stand-in for ru.rambler.libs:swipe-layout (SwipeLayout), which no registry serves here:
// only the members the app calls; the view lays out like a FrameLayout and does not swipe.
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public interface OnSwipeListener {
        void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight);

        void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight);

        void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);

        void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);
    }

    private OnSwipeListener swipeListener;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /** Puts the swiped content back to its rest position. */
    public void animateReset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(0f);
        }
    }
}
