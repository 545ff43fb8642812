package app.ui.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelvelor.eldo.scrollingpagerindicator.ScrollingPagerIndicator;

public class RecyclerPagerHelper implements ScrollingPagerIndicator.PagerAttacher<RecyclerView> {

    public ScrollingPagerIndicator indicator;
    public RecyclerView recyclerView;
    public RecyclerView.n layoutManager;
    public RecyclerView.Adapter<?> adapter;
    public RecyclerView.s scrollListener;
    public RecyclerView.h dataObserver;

    public int cachedItemWidth;

    /**
     * Returns the first child lying wholly inside the centred item slot, or NO_POSITION while none
     * fits, for example mid-scroll.
     */
    public final int findCenteredPosition() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View w = recyclerView.getChildAt(i);
            if (w.getX() >= getCenterOffset()) {
                float end = w.getX() + w.getMeasuredWidth();
                // Same value as getCenterOffset: a width of 1000 and an item width of 600 give a
                // slot from 200 to 800.
                float viewStart = (recyclerView.getMeasuredWidth() - getItemWidth()) / 2;
                if (end <= viewStart + getItemWidth()) {
                    RecyclerView.c0 holder = recyclerView.findContainingViewHolder(w);
                    if (holder != null) {
                        if (holder.f() != RecyclerView.NO_POSITION) {
                            return holder.f();
                        }
                    }
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public final void updateSelection() {
        View view = null;

        int childCount = layoutManager.L();
        if (childCount != 0) {
            int minX = Integer.MAX_VALUE;
            for (int i = 0; i < childCount; i++) {
                View v = layoutManager.K(i);
                int x = (int) v.getX();

                if (x + v.getMeasuredWidth() < minX && x + v.getMeasuredWidth() > getCenterOffset()) {
                    view = v;
                    minX = x;
                }
            }
        }

        if (view == null) {
            return;
        }
        int position = recyclerView.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;

        int itemCount = adapter.e();
        if (position >= itemCount) {
            if (itemCount == 0) {
                position = 0;
            } else {
                // Positions past the end wrap, so 7 with 5 items becomes 2. An empty adapter gives
                // 0, and then nothing is reported.
                position %= itemCount;
            }
        }

        // Fraction of the child scrolled past the slot start: a centre offset of 200, x of 50 and
        // width of 600 give 0.25.
        float offset = (getCenterOffset() - view.getX()) / view.getMeasuredWidth();
        if (offset < 0 || offset > 1) return;
        if (position < itemCount) {
            indicator.onPageScrolled(position, offset);
        }
    }

    public final float getItemWidth() {
        // The first non-zero width is kept for the helper's lifetime. With no measured child this
        // stays 0, which puts the centre offset at half the RecyclerView width.
        if (cachedItemWidth == 0) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View w = recyclerView.getChildAt(i);
                if (w.getMeasuredWidth() != 0) {
                    cachedItemWidth = w.getMeasuredWidth();
                    break;
                }
            }
        }
        return cachedItemWidth;
    }

    public final float getCenterOffset() {
        return (recyclerView.getMeasuredWidth() - getItemWidth()) / 2;
    }

}
