package ru.pelvelor.eldo.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A row of dots for a paged list: one dot per page, the current page drawn in the selected colour.
 * A {@link PagerAttacher} ties it to the list that pages.
 */
public class ScrollingPagerIndicator extends View {

    /**
     * Connects the indicator to a pager of type T and keeps it up to date.
     */
    public interface PagerAttacher<T> {
        void attachToPager(ScrollingPagerIndicator indicator, T pager);

        void detachFromPager();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotSize;
    private final int dotSpacing;
    private final int dotColor = Color.LTGRAY;
    private final int selectedDotColor = Color.DKGRAY;
    private int dotCount;
    private int currentPosition;
    private float offset;
    @Nullable
    private PagerAttacher<?> attacher;

    public ScrollingPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = Math.round(6 * density);
        dotSpacing = Math.round(4 * density);
    }

    /**
     * Attaches the indicator to the pager, detaching it from the one it followed before.
     */
    public <T> void attachToPager(T pager, PagerAttacher<T> attacher) {
        if (this.attacher != null) {
            this.attacher.detachFromPager();
        }
        attacher.attachToPager(this, pager);
        this.attacher = attacher;
    }

    public void setDotCount(int count) {
        if (dotCount != count) {
            dotCount = count;
            requestLayout();
        }
        invalidate();
    }

    public void setCurrentPosition(int position) {
        currentPosition = position;
        offset = 0f;
        invalidate();
    }

    /**
     * Page [page] is shown with [offset] (0..1) of it scrolled past; past half the next dot is the
     * selected one.
     */
    public void onPageScrolled(int page, float offset) {
        this.currentPosition = page;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = dotCount * dotSize + Math.max(0, dotCount - 1) * dotSpacing;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dotSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int selected = offset > 0.5f ? currentPosition + 1 : currentPosition;
        float radius = dotSize / 2f;
        for (int i = 0; i < dotCount; i++) {
            paint.setColor(i == selected ? selectedDotColor : dotColor);
            canvas.drawCircle(radius + i * (dotSize + dotSpacing), getHeight() / 2f, radius, paint);
        }
    }
}
