/*
 * Links a ScrollingPagerIndicator to a RecyclerView by measuring child x positions. attachToPager
 * captures the pager's layout manager and adapter, then registers a PagerAdapterObserver and a
 * PagerScrollListener that call back into updateSelection and findCenteredPosition, and
 * detachFromPager removes both. The geometry rests on a centred slot one item wide, whose left
 * edge is getCenterOffset.
 */
package app.ui.pager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.pelvelor.eldo.scrollingpagerindicator.ScrollingPagerIndicator;

public class RecyclerPagerHelper implements ScrollingPagerIndicator.PagerAttacher<RecyclerView> {

    public ScrollingPagerIndicator indicator;
    public RecyclerView recyclerView;
    public RecyclerView.LayoutManager layoutManager;
    public RecyclerView.Adapter<?> adapter;
    public RecyclerView.OnScrollListener scrollListener;
    public RecyclerView.AdapterDataObserver dataObserver;

    public int cachedItemWidth;

    /**
     * Follows the pager's adapter and scrolling; the dot count starts at the adapter's item count.
     */
    @Override
    public void attachToPager(ScrollingPagerIndicator indicator, RecyclerView pager) {
        this.indicator = indicator;
        this.recyclerView = pager;
        // The pager must already have its layout manager and adapter set, because both are
        // captured once here and the adapter is used right away.
        this.layoutManager = pager.getLayoutManager();
        this.adapter = pager.getAdapter();
        this.dataObserver = new PagerAdapterObserver(this, indicator);
        adapter.registerAdapterDataObserver(dataObserver);
        indicator.setDotCount(adapter.getItemCount());
        updateSelection();
        this.scrollListener = new PagerScrollListener(this, indicator);
        pager.addOnScrollListener(scrollListener);
    }

    @Override
    public void detachFromPager() {
        adapter.unregisterAdapterDataObserver(dataObserver);
        recyclerView.removeOnScrollListener(scrollListener);
        // Clearing the cache makes the next attach measure the item width again.
        cachedItemWidth = 0;
    }

    public final int findCenteredPosition() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View w = recyclerView.getChildAt(i);
            // A child matches only if it lies wholly in the centre slot. With a 1000 px list and
            // 600 px items the slot is 200..800, so a child at x 200 that ends at 800 matches.
            if (w.getX() >= getCenterOffset()) {
                float end = w.getX() + w.getMeasuredWidth();
                float viewStart = (recyclerView.getMeasuredWidth() - getItemWidth()) / 2;
                if (end <= viewStart + getItemWidth()) {
                    RecyclerView.ViewHolder holder = recyclerView.findContainingViewHolder(w);
                    if (holder != null) {
                        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            return holder.getAdapterPosition();
                        }
                    }
                }
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public final void updateSelection() {
        View view = null;

        int childCount = layoutManager.getChildCount();
        if (childCount != 0) {
            int minX = Integer.MAX_VALUE;
            for (int i = 0; i < childCount; i++) {
                View v = layoutManager.getChildAt(i);
                int x = (int) v.getX();

                // Only children whose right edge lies past the slot's left edge are candidates.
                // With the slot starting at 200, a 600-wide child at x -100 (ending at 500) is
                // picked, and one ending at 200 is not.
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

        int itemCount = adapter.getItemCount();
        if (position >= itemCount) {
            if (itemCount == 0) {
                position = 0;
            } else {
                // Positions past the count wrap, so position 7 with 5 items becomes 2. With no
                // items the position becomes 0, and the check below then skips reporting.
                position %= itemCount;
            }
        }

        // This is the fraction of the chosen child already past the slot start. A child at x -100
        // and 600 wide gives (200+100)/600 = 0.5, and values outside 0..1 are not reported.
        float offset = (getCenterOffset() - view.getX()) / view.getMeasuredWidth();
        if (offset < 0 || offset > 1) return;
        if (position < itemCount) {
            indicator.onPageScrolled(position, offset);
        }
    }

    public final float getItemWidth() {
        // Zero means the width is not measured yet. If no child has a width, 0 is returned and the
        // scan repeats on the next call, which makes getCenterOffset half the list width.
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
