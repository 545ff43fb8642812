// Stand-in for ru.rambler.libs:swipe-layout (SwipeLayout), which no registry serves here:
// only the members the app calls; the view lays out like a FrameLayout and does not swipe.
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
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

    /** The horizontal offset of the center view. */
    public int offset;

    /** The view under the row on the left (the first child when there are three), or null. */
    public View getLeftView() {
        return getChildCount() > 2 ? getChildAt(0) : null;
    }

    /** The view under the row on the right (the last child when there are three), or null. */
    public View getRightView() {
        return getChildCount() > 2 ? getChildAt(2) : null;
    }

    /** The row itself (the middle child when there are three, else the first), or null. */
    public View getCenterView() {
        return getChildCount() > 2 ? getChildAt(1) : (getChildCount() > 0 ? getChildAt(0) : null);
    }

    /** Moves the children from {@code from} to {@code to} (the stand-in sets it at once). */
    public void smoothSlideTo(int from, int to) {
        offset = to;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationX(to);
        }
    }
}
