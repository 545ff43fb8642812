// Stand-in for ru.rambler.libs:swipe-layout (SwipeLayout), which no registry serves here:
// only the members the app calls. The center view lies over the row; the side views are laid out
// beside it, out of sight, and a horizontal drag (or smoothSlideTo) moves the center view aside
// with them to reveal one side. Lifting the finger settles the row open on that side or closed.
// The listener hears a drag begin, reach the side's full width (the clamp) and the row settle open:
// on its left sticky edge when the center view was moved left (the right side shown), on its right
// sticky edge when moved right (the left side shown).
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public interface OnSwipeListener {
        void onBeginSwipe(SwipeLayout swipeLayout, boolean moveToRight);

        void onSwipeClampReached(SwipeLayout swipeLayout, boolean moveToRight);

        void onLeftStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);

        void onRightStickyEdge(SwipeLayout swipeLayout, boolean moveToRight);
    }

    private OnSwipeListener swipeListener;

    private final int touchSlop;

    private float downX, downY;

    private int downOffset;

    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSwipeListener(OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /** Puts the swiped content back to its rest position. */
    public void animateReset() {
        moveTo(0);
    }

    /** The horizontal offset of the center view. */
    public int offset;

    /** The view under the row on the left (the first child when there are three), or null. */
    public View getLeftView() {
        return getChildCount() > 2 ? getChildAt(0) : null;
    }

    /** The view under the row on the right (the last child when there are two or three), or null. */
    public View getRightView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    /** The row itself (the middle child when there are three, else the first), or null. */
    public View getCenterView() {
        return getChildCount() > 2 ? getChildAt(1) : (getChildCount() > 0 ? getChildAt(0) : null);
    }

    /** Moves the center view from {@code from} to {@code to} (the stand-in sets it at once). */
    public void smoothSlideTo(int from, int to) {
        moveTo(to);
    }

    /** The center view at {@link #offset}, the left view ending where it starts, the right view starting where it ends. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View center = getCenterView();
        if (center == null) return;
        int x = getPaddingLeft() + offset, y = getPaddingTop();
        center.layout(x, y, x + center.getMeasuredWidth(), y + center.getMeasuredHeight());
        View leftView = getLeftView(), rightView = getRightView();
        if (leftView != null) leftView.layout(x - leftView.getMeasuredWidth(), y, x, y + leftView.getMeasuredHeight());
        if (rightView != null) rightView.layout(center.getRight(), y, center.getRight() + rightView.getMeasuredWidth(), y + rightView.getMeasuredHeight());
    }

    private void moveTo(int to) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetLeftAndRight(to - offset);
        }
        offset = to;
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drags(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drags(event);
        return true;
    }

    /** Follows a finger: a horizontal move past the touch slop drags the center view, lifting it settles the row. */
    private boolean drags(MotionEvent event) {
        View leftView = getLeftView(), rightView = getRightView();
        int max = leftView != null ? leftView.getWidth() : 0, min = rightView != null ? -rightView.getWidth() : 0;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = offset;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    if (swipeListener != null) swipeListener.onBeginSwipe(this, dx > 0);
                }
                if (dragging) {
                    int to = Math.max(min, Math.min(max, downOffset + (int) dx));
                    if (to != offset && to != 0 && (to == min || to == max) && swipeListener != null) swipeListener.onSwipeClampReached(this, to > 0);
                    moveTo(to);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveTo(offset > max / 2 ? max : offset < min / 2 ? min : 0);
                    if (offset < 0 && swipeListener != null) swipeListener.onLeftStickyEdge(this, false);
                    if (offset > 0 && swipeListener != null) swipeListener.onRightStickyEdge(this, true);
                }
                break;
        }
        return dragging;
    }
}
